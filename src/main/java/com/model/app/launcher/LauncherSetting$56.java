/*
 * Copies the persistent search bar checkbox into the pref_persistent_search_bar key of the app's
 * named preference file on each click. The checkbox is supplied at construction and is not taken
 * from the click argument.
 */
package com.model.app.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.s.launcher.setting.data.SettingData;

import prefs.PreferenceHelper;

final class LauncherSetting$56
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;
    final CheckBoxPreference prefPersistentSearchBar;

    LauncherSetting$56(LauncherSetting launcherSetting, CheckBoxPreference checkBoxPreference) {
        this.launcherSetting = launcherSetting;
        this.prefPersistentSearchBar = checkBoxPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The checkbox has already toggled when this listener runs, so isChecked gives the new
        // state. Going from unchecked to checked writes true, and going from checked to unchecked
        // writes false.
        if (this.prefPersistentSearchBar.isChecked()) {
            // The file name comes from getPreferencesName for the same context, so the value lands in
            // the app's named preference file.
            PreferenceHelper.getInstance(launcherSetting).putBoolean(
                    PreferenceHelper.getPreferencesName(launcherSetting),
                    "pref_persistent_search_bar",
                    true);
        } else {
            PreferenceHelper.getInstance(launcherSetting).putBoolean(
                    PreferenceHelper.getPreferencesName(launcherSetting),
                    "pref_persistent_search_bar",
                    false);
        }
        return false;
    }
}
