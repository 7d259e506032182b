/*
 * Opens the sidebar edit screen when a settings preference is clicked, passing an isDark extra of
 * false.
 */
package com.model.app.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.model.s.slidingmenu.custom.SidebarEditActivity;

final class LauncherSetting$102
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$102(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Returning true after starting the activity marks the click as consumed, so no default
        // preference handling follows.
        Intent intent = new Intent(launcherSetting, SidebarEditActivity.class);
        intent.putExtra("isDark", false);
        launcherSetting.startActivity(intent);
        return true;
    }
}
