/*
 * Exits the launcher from settings in three steps: it broadcasts an exit action to the app's own
 * package, resets the home choice when this app is the default launcher, and then closes the
 * settings screen.
 */
package com.model.app.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.liblauncher.launcherguide.HomeReset;

final class LauncherSetting$15
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$15(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent("com.model.s10.launcher.broadcast.action_exit_launcher");
        // Setting the package limits delivery of the exit broadcast to this app's receivers.
        intent.setPackage("com.model.s10.launcher");
        launcherSetting.sendBroadcast(intent);
        if (LauncherSetting.isDefaultLauncher(launcherSetting)) {
            HomeReset.resetHome(launcherSetting);
        }
        launcherSetting.finish();
        return false;
    }
}
