/*
 * Starts the app chooser for the clicked preference, passing its key and 0. The key is read from
 * the argument, not stored, so the listener stays tied to whatever preference fires it.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.gesture.AppChooserActivity;

final class LauncherSetting$22
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$22(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        AppChooserActivity.showAppChooserAcivity(
                launcherSetting, key, 0);
        return false;
    }
}
