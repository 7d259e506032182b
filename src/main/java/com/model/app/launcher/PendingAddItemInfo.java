package com.model.app.launcher;

import android.content.ComponentName;

/**
 * An item dragged in from a list, not yet on the desktop: a shortcut's config activity or a
 * widget's provider.
 */
public class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;
}
