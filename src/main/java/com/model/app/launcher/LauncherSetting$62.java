/*
 * Guards the show-notification checkbox. When the box is turned on but the notification listener
 * service is not enabled, it is unchecked and a dialog explains why. Where notification access
 * exists, the dialog offers Yes, handled by NotificationAccessListener with 1, and No. Otherwise
 * the message is replaced with notify_unavailable and only an OK button is shown.
 */
package com.model.app.launcher;

import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.util.SystemUIUtils;
import com.model.s10.launcher.R;

final class LauncherSetting$62 implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$62(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        // Turning the box off, or turning it on when access is already granted, skips the dialog
        // and keeps the new state.
        if (this.launcherSetting.pref_desktop_show_notification.isChecked() &&
                !SystemUIUtils.isNotificationListenerServiceEnabled(launcherSetting)) {
            TwoStatePreference showNotificationPreference = launcherSetting.pref_desktop_show_notification;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(launcherSetting);
            builder.setTitle(R.string.pref_desktop_show_notification_title)
                    .setMessage(R.string.pref_desktop_show_notification_content);
            MaterialAlertDialogBuilder negativeBuilder;
            int negativeText;
            // Notification access can only be granted on JB MR2 and later
            if (Utilities.ATLEAST_JB_MR2) {
                negativeBuilder = builder.setPositiveButton(R.string.yes,
                        new NotificationAccessListener(launcherSetting, 1));
                negativeText = R.string.no;
            } else {
                negativeBuilder = builder.setMessage(R.string.notify_unavailable);
                negativeText = R.string.ok;
            }
            negativeBuilder.setNegativeButton(negativeText, null).show();
            // Unchecking right after show keeps the setting off while access is missing. The
            // dialog's buttons act only after this method returns.
            launcherSetting.pref_desktop_show_notification.setChecked(false);
        }
        return false;
    }
}
