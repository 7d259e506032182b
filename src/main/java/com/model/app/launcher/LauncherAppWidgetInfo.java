package com.model.app.launcher;

/**
 * A widget on the desktop: an app widget (item type 4) under its bound id, or a built-in widget
 * (type 5) whose appWidgetId names its kind.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;

    public LauncherAppWidgetInfo(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        itemType = 4;
    }
}
