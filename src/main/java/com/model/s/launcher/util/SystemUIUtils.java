package com.model.s.launcher.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class SystemUIUtils {

    /** Whether this app is among the enabled notification listeners. */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
