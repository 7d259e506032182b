/*
 * Hands a preference click to AppChooserActivity with the preference's key and 0. The key is what
 * separates this preference's choice from those of the other chooser preferences.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.gesture.AppChooserActivity;

final class LauncherSetting$21
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$21(LauncherSetting launcherSetting) {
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
