/*
 * Opens the app chooser for the preference that was clicked, identifying it by key and passing 0
 * as the last argument. Returns false so normal preference handling continues.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.gesture.AppChooserActivity;

final class LauncherSetting$20
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$20(LauncherSetting launcherSetting) {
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
