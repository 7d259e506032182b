package com.model.s.launcher.notificationbadge;

import android.app.Activity;

/**
 * The screen of the apps that show notification badges.
 */
public class DefaultBadgeAppsActivity extends Activity {
}
