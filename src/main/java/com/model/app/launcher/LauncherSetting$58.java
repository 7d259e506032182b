/*
 * Shows an information dialog, with a title and content text, about how to add to the desktop, and
 * returns false.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s10.launcher.R;

final class LauncherSetting$58
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$58(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // No buttons are set, so the dialog has only a title and a message. It is closed with back
        // or a tap outside, which are allowed by default.
        new MaterialAlertDialogBuilder(launcherSetting)
                .setTitle(R.string.pref_desktop_how_to_add_desktop_title)
                .setMessage(R.string.pref_desktop_how_to_add_desktop_content).show();
        return false;
    }
}
