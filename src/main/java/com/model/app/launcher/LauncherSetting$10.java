/*
 * Click listener for one settings preference that passes the settings screen to
 * ActivityHelper.start and returns false, so the preference's default click handling still runs.
 */
package com.model.app.launcher;

import android.preference.Preference;

import helper.ActivityHelper;

final class LauncherSetting$10
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$10(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        ActivityHelper.start(launcherSetting);
        return false;
    }
}
