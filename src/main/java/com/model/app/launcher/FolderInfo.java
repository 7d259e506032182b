package com.model.app.launcher;

import java.util.ArrayList;

/**
 * A folder (item type 2, or -4 for the private folder) and the icons it holds.
 */
public class FolderInfo extends ItemInfo {
    public ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = 2;
    }
}
