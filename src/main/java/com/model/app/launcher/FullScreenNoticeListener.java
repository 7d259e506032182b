package com.model.app.launcher;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

/**
 * Confirm of the hide-notification-bar notice: checks the option and disables the dark status
 * icon option, which a hidden bar cannot show.
 */
public final class FullScreenNoticeListener implements DialogInterface.OnClickListener {
    public final CheckBoxPreference hideNotificationBar;
    public final CheckBoxPreference statusDarkIcon;

    public FullScreenNoticeListener(LauncherSetting setting, CheckBoxPreference hideNotificationBar,
            CheckBoxPreference statusDarkIcon) {
        this.hideNotificationBar = hideNotificationBar;
        this.statusDarkIcon = statusDarkIcon;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        hideNotificationBar.setChecked(true);
        statusDarkIcon.setEnabled(false);
    }
}
