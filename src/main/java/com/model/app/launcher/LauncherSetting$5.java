/*
 * Opens HelpActivity with show_or_hide_title set to 101 and switch_webview_select set to 206.
 * Apart from that second value, it matches the other help entries that use 201 and 205.
 */
package com.model.app.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.model.s.launcher.util.HelpActivity;

final class LauncherSetting$5 implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$5(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        Intent intent = new Intent(launcherSetting, HelpActivity.class);
        intent.putExtra("show_or_hide_title", 101);
        intent.putExtra("switch_webview_select", 206);
        launcherSetting.startActivity(intent);
        // Returning false lets default preference click handling proceed.
        return false;
    }
}
