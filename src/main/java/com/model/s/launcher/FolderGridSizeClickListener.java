/*
 * Handles a choice in the folder grid size dialog. It maps the chosen item to a row count and
 * stores that count with a fixed three columns, both on the owner's profile and in shared
 * preferences. It then refreshes the preference summary and closes the dialog.
 */
package com.model.s.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.app.launcher.LauncherSetting;
import com.model.s.launcher.setting.data.SettingData;

import prefs.PreferenceHelper;

public final class FolderGridSizeClickListener implements DialogInterface.OnClickListener {

   final Activity activity;
   final LauncherSetting owner;

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      int rows;

      // Item 1 gives 4 rows and item 2 gives 5; any other index, including 0, falls back to 3
      // rows.
      if (which == 1) {
         rows = 4;
      } else if (which == 2) {
         rows = 5;
      } else {
         rows = 3;
      }

      this.owner.mProfile.folderNumRows = rows;
      this.owner.mProfile.folderNumColumns = 3;
      PreferenceHelper
              .getInstance(this.activity)
              .putInt(rows, PreferenceHelper.getPreferencesName(this.activity),
                      "pref_max_folder_grid_row_size");
      PreferenceHelper
              .getInstance(this.activity)
              .putInt(3, PreferenceHelper.getPreferencesName(this.activity),
                      "pref_max_folder_grid_column_size");
      // The summary reads back the profile values just written, so choosing item 1 shows "4 x 3".
      this.owner.pref_max_folder_grid_size
              .setSummary(this.owner.mProfile.folderNumRows + " x "
                      + this.owner.mProfile.folderNumColumns);
      dialog.dismiss();
   }

   public FolderGridSizeClickListener(final LauncherSetting owner, final LauncherSetting activity) {
      super();
      this.owner = owner;
      this.activity = activity;
   }
}
