package com.model.app.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

/**
 * Writes the desktop's items to the favorites table.
 */
public class LauncherModel {
    /** Writes the item's row, in place of any row under its id. */
    static void addItemToDatabase(Context context, ItemInfo item) {
        ContentValues values = new ContentValues();
        values.put("_id", item.id);
        values.put("title", item.title == null ? null : item.title.toString());
        Intent intent = item.getIntent();
        values.put("intent", intent == null ? null : intent.toUri(0));
        values.put("container", item.container);
        values.put("screen", item.screenId);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        values.put("spanX", item.spanX);
        values.put("spanY", item.spanY);
        values.put("itemType", item.itemType);
        if (item instanceof LauncherAppWidgetInfo) {
            values.put("appWidgetId", ((LauncherAppWidgetInfo) item).appWidgetId);
        }
        LauncherAppState.getLauncherProvider().getWritableDatabase().replace("favorites", null, values);
    }

    /** Takes the item's row out of the favorites table, and a folder's items with it. */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        String id = String.valueOf(item.id);
        LauncherAppState.getLauncherProvider().getWritableDatabase()
                .delete("favorites", "_id=? OR container=?", new String[]{id, id});
    }
}
