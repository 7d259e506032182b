/*
 * Sets the folder preview background preference to "1", then schedules a
 * FolderPreviewDelayRunnable that writes "6" to the same key two seconds later.
 */
package com.model.s.launcher;


import com.model.app.launcher.LauncherSetting;
import com.model.s.launcher.setting.data.SettingData;

import prefs.PreferenceHelper;

public final class FolderPreviewRunnable implements Runnable {

   final LauncherSetting owner;

   @Override
   public final void run() {
      PreferenceHelper
              .getInstance(this.owner)
              .putString(PreferenceHelper.getPreferencesName(this.owner),
                      "pref_key_folder_preview_background", "1");
      // Posting on the decor view queues the reset on the UI thread after 2000 ms, so the
      // temporary value lasts about two seconds.
      this.owner.getWindow()
              .getDecorView()
              .postDelayed(new FolderPreviewDelayRunnable(this), 2000L);
   }

   public FolderPreviewRunnable(final LauncherSetting owner) {
      super();
      this.owner = owner;
   }
}
