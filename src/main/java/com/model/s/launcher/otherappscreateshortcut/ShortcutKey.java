/*
 * Value type for a deep shortcut: equals and hashCode both cover package, user and id, so keys
 * work in hash maps and sets. DeepShortcutManager reads its fields to query and repin an app's
 * shortcuts.
 */
package com.model.s.launcher.otherappscreateshortcut;

import android.os.UserHandle;

import java.util.Objects;

/**
 * Names a deep shortcut: its app's package, its user and its id.
 */
public class ShortcutKey {
    final String packageName;
    final UserHandle user;
    final String id;

    public ShortcutKey(String packageName, UserHandle user, String id) {
        this.packageName = packageName;
        this.user = user;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey k = (ShortcutKey) o;
        // Objects.equals lets any field be null; two keys with null in the same field still match.
        return Objects.equals(packageName, k.packageName) && Objects.equals(user, k.user) && Objects.equals(id, k.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user, id);
    }
}
