/*
 * Opens the dock background settings screen when a preference is clicked.
 */
package com.model.app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.preference.Preference;

import com.model.s.launcher.setting.dock.DockBgSettingActivity;

final class LauncherSetting$46
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$46(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent();
        intent.setComponent(
                new ComponentName(
                        launcherSetting,
                        DockBgSettingActivity.class));
        // The component is set explicitly and NEW_TASK is added before the start attempt.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception from startActivity, such as a missing activity declaration, is swallowed.
        // Both paths return false, so a failed launch leaves the settings screen unchanged and
        // shows no message.
        try {
            launcherSetting.startActivity(intent);
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }
}
