package com.model.app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The grid the launcher lays out; folders open with folderNumRows x folderNumColumns cells.
 */
public final class DeviceProfile {
    public int folderNumRows;
    public int folderNumColumns;

    /** Starts from the folder grid size that the settings stored, 3 x 3 when none is. */
    DeviceProfile(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        folderNumRows = prefs.getInt("pref_max_folder_grid_row_size", 3);
        folderNumColumns = prefs.getInt("pref_max_folder_grid_column_size", 3);
    }
}
