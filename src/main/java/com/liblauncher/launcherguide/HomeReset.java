package com.liblauncher.launcherguide;

import android.content.Context;
import android.content.Intent;

/**
 * Drops this app's place as the chosen home app, then goes home, so the system asks which home
 * app to use.
 */
public final class HomeReset {

    public static void resetHome(Context context) {
        context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
