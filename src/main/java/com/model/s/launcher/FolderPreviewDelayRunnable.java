/*
 * Second step of the folder preview sequence: when run, it sets the folder preview background
 * preference back to "6". It reaches the settings activity through the runnable that scheduled it.
 */
package com.model.s.launcher;


import com.model.s.launcher.setting.data.SettingData;

import prefs.PreferenceHelper;

final class FolderPreviewDelayRunnable implements Runnable {

   final FolderPreviewRunnable outer;

   FolderPreviewDelayRunnable(final FolderPreviewRunnable outer) {
      super();
      this.outer = outer;
   }

   @Override
   public final void run() {
      PreferenceHelper
              .getInstance(this.outer.owner)
              .putString(PreferenceHelper.getPreferencesName(this.outer.owner),
                      "pref_key_folder_preview_background", "6");
   }
}
