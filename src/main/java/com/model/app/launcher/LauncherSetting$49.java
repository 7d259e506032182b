/*
 * Saves the dock label toggle to the app's named preference file under pref_dock_show_label
 * whenever the preference value changes.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.setting.data.SettingData;

import prefs.PreferenceHelper;

final class LauncherSetting$49
        implements Preference.OnPreferenceChangeListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$49(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceChange(
            Preference preference, Object obj) {
        // The new value must be a Boolean, because unboxing throws on null or on other types.
        // Returning true also lets the preference store its own value.
        boolean dockLabelShow = (Boolean) obj;
        PreferenceHelper.getInstance(launcherSetting).putBoolean(
                PreferenceHelper.getPreferencesName(launcherSetting),
                "pref_dock_show_label",
                dockLabelShow);
        return true;
    }
}
