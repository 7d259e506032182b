/*
 * Opens HelpActivity with show_or_hide_title set to 101 and switch_webview_select set to 205. Only
 * that second value separates it from the other help entries, which use 201 and 206.
 */
package com.model.app.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.model.s.launcher.util.HelpActivity;

final class LauncherSetting$6 implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$6(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        Intent intent = new Intent(launcherSetting, HelpActivity.class);
        intent.putExtra("show_or_hide_title", 101);
        intent.putExtra("switch_webview_select", 205);
        launcherSetting.startActivity(intent);
        // Returning false lets default preference click handling proceed.
        return false;
    }
}
