package com.model.app.launcher;

/**
 * Shared steps of the launcher's item jobs.
 */
public class LauncherUtils {
    /** Takes a removed item out of the database, and frees an app widget's id. */
    public static void removeItem(Launcher launcher, DropTarget.DragObject d, ItemInfo item) {
        if (item.itemType == 4) {
            launcher.mAppWidgetHost.deleteAppWidgetId(((LauncherAppWidgetInfo) item).appWidgetId);
        }
        LauncherModel.deleteItemFromDatabase(launcher, item);
    }
}
