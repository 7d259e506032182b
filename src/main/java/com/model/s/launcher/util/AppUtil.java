/*
 * Builds two system intents: a share chooser carrying a store link made from the running package's
 * name, and a query for every activity in the launcher category, whose results fill two
 * caller-owned lists in step.
 */
package com.model.s.launcher.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.model.s10.launcher.R;

import java.util.List;

public final class AppUtil {

    /** The share sheet with the app's store link. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    /** Fills in the launchable apps' labels and, in the same order, their component names. */
    public static void getLaunchableApps(Context context, List<CharSequence> labels, List<String> components) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 adds no filtering, so every main activity in the launcher category is returned.
        for (ResolveInfo app : pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            labels.add(app.loadLabel(pm));
            // Joined as package/class, the form ComponentName.unflattenFromString reads back.
            // Entries are appended rather than replacing, so index i in both lists names the same
            // app only if both lists start the same length.
            components.add(app.activityInfo.packageName + "/" + app.activityInfo.name);
        }
    }
}
