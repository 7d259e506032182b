/*
 * Opens HelpActivity with show_or_hide_title set to 101 and switch_webview_select set to 201. The
 * sibling help listeners differ only in that second value, which is 205 or 206.
 */
package com.model.app.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.model.s.launcher.util.HelpActivity;

final class LauncherSetting$4 implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$4(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        Intent intent = new Intent(launcherSetting, HelpActivity.class);
        intent.putExtra("show_or_hide_title", 101);
        intent.putExtra("switch_webview_select", 201);
        launcherSetting.startActivity(intent);
        // Returning false leaves default preference click handling in place.
        return false;
    }
}
