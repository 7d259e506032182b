package com.model.app.launcher;

import android.content.Context;

import com.model.s.launcher.otherappscreateshortcut.ShortcutKey;

import java.util.HashSet;

/**
 * The deep shortcuts that apps asked to put on the desktop and that wait to be placed.
 */
public class InstallShortcutReceiver {
    private static final HashSet<ShortcutKey> sPendingShortcuts = new HashSet<>();

    public static HashSet<ShortcutKey> getPendingShortcuts(Context context) {
        return sPendingShortcuts;
    }
}
