package com.model.app.launcher;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirm of the show-notifications dialog: opens the system's notification access settings.
 */
public final class NotificationAccessListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;

    /** mode: the settings dialog it confirms (1, the notification access). */
    public NotificationAccessListener(LauncherSetting setting, int mode) {
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        setting.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }
}
