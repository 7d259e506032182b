/*
 * Handles clicks on the hide-notification-bar checkbox. Turning it on asks for confirmation first,
 * and turning it off re-enables the dark status icon option.
 */
package com.model.app.launcher;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s10.launcher.R;

final class LauncherSetting$59
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$59(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        // The checkbox has already toggled before this runs, so checked means the user has just
        // switched hiding on.
        if (launcherSetting.pref_desktop_hide_notification_bar
                .isChecked()) {
            CheckBoxPreference hideNotificationBar = launcherSetting.pref_desktop_hide_notification_bar;
            CheckBoxPreference statusDarkIcon = launcherSetting.pref_desktop_status_dark_icon;
            // Both checkbox preferences are passed to FullScreenNoticeListener so the confirm
            // handler can update them. Cancel has a null listener and leaves hiding off.
            new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.notice)
                    .setMessage(R.string.pref_notices_dialog_content)
                    .setPositiveButton(R.string.confirm,
                            new FullScreenNoticeListener(launcherSetting, hideNotificationBar, statusDarkIcon))
                    .setNegativeButton(R.string.cancel, null).show();
            // Stays unchecked until the dialog is confirmed
            launcherSetting.pref_desktop_hide_notification_bar.setChecked(false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && launcherSetting.pref_desktop_status_dark_icon != null) {
            // The dark status icon option is only re-enabled on Android M and later, and only when
            // that preference exists. On older releases its enabled state is left as it was.
            launcherSetting.pref_desktop_status_dark_icon.setEnabled(true);
        }
        return false;
    }
}
