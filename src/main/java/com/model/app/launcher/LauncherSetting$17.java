/*
 * Starts AppChooserActivity for the clicked preference. The preference key tells the chooser which
 * setting is being configured, and 0 is the final argument. Returns false so default click
 * handling runs.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.gesture.AppChooserActivity;

final class LauncherSetting$17
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$17(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        String key = preference.getKey();
        AppChooserActivity.showAppChooserAcivity(
                launcherSetting, key, 0);
        return false;
    }
}
