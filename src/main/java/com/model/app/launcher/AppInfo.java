package com.model.app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An app as the launcher shows it: its title and its icon as the theme draws it.
 */
public class AppInfo extends ItemInfo {
    public Drawable icon;
}
