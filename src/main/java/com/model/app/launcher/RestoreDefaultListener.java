package com.model.app.launcher;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.model.s.launcher.setting.data.SettingData;

/**
 * Confirm of the restore dialog: clears the app's settings back to their defaults (the terms keep
 * their state) and reopens the screen to show them.
 */
public final class RestoreDefaultListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;

    /** mode: the settings dialog it confirms (1, the restore). */
    public RestoreDefaultListener(LauncherSetting setting, int mode) {
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean firstRun = SettingData.getIsFirstRunWelcome(setting);
        PreferenceManager.getDefaultSharedPreferences(setting).edit().clear().apply();
        SettingData.setIsFirstRunWelcome(setting, firstRun);
        setting.recreate();
    }
}
