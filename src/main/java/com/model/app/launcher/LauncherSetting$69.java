/*
 * When the attached preference changes, sets isUpdataDefaultLauncherSummarry on the settings
 * screen and calls HomeReset.resetHome. Returning true lets the new value be stored.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.liblauncher.launcherguide.HomeReset;

final class LauncherSetting$69
        implements Preference.OnPreferenceChangeListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$69(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceChange(
            Preference preference, Object obj) {
        launcherSetting.isUpdataDefaultLauncherSummarry = true;
        HomeReset.resetHome(launcherSetting);
        return true;
    }
}
