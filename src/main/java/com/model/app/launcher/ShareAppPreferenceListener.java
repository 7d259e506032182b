/*
 * On a preference click, calls AppUtil.shareApp with the stored LauncherSetting.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.model.s.launcher.util.AppUtil;

public final class ShareAppPreferenceListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        AppUtil.shareApp(setting);
        // Returning true reports the click as handled, so the Preference does not go on to start
        // its own intent.
        return true;
    }

    public ShareAppPreferenceListener(LauncherSetting setting) {
        this.setting = setting;
    }
}
