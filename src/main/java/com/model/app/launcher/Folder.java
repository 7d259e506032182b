package com.model.app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * An open folder over the desktop: its items' icons, which can be dragged out of it. A tap on its
 * background closes it.
 */
public class Folder extends LinearLayout implements DragSource {
    public FolderInfo mInfo;

    Folder(Launcher launcher, FolderInfo info) {
        super(launcher);
        mInfo = info;
        setBackgroundColor(0xEE37474F);
        for (ShortcutInfo item : info.contents) {
            View icon = launcher.createShortcut(item);
            icon.setOnLongClickListener(v -> {
                launcher.mWorkspace.beginDrag(v, this);
                return true;
            });
            addView(icon);
        }
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }

    /** Takes the item's icon out of the folder. */
    public void onRemove(ShortcutInfo item, boolean animate) {
        removeView(findViewWithTag(item));
    }
}
