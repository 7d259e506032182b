package com.model.s.launcher.otherappscreateshortcut;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.util.Log;

import java.util.ArrayList;

/**
 * The apps' deep shortcuts, through the platform's launcher apps service.
 */
public class DeepShortcutManager {
    private final LauncherApps mLauncherApps;

    private DeepShortcutManager(Context context) {
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static DeepShortcutManager getInstance(Context context) {
        return new DeepShortcutManager(context);
    }

    /** Pins the app's pinned shortcuts again, less the key's one. */
    public void unpinShortcut(ShortcutKey key) {
        try {
            ArrayList<String> ids = new ArrayList<>();
            for (ShortcutInfo s : mLauncherApps.getShortcuts(new LauncherApps.ShortcutQuery()
                    .setPackage(key.packageName).setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED), key.user)) {
                ids.add(s.getId());
            }
            ids.remove(key.id);
            mLauncherApps.pinShortcuts(key.packageName, ids, key.user);
        } catch (SecurityException | IllegalStateException e) {
            // only the default launcher may change pinned shortcuts
            Log.w("DeepShortcutManager", e);
        }
    }
}
