/*
 * Launches the app chooser on a click, forwarding the clicked preference's key and 0 so the result
 * can be matched to that preference. Returning false keeps the default preference click behaviour.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.gesture.AppChooserActivity;

final class LauncherSetting$19
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$19(LauncherSetting launcherSetting) {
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
