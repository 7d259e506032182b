package com.model.app.launcher;

import android.widget.TextView;

/**
 * A folder on the desktop; a tap opens it. An expanded folder covers more cells.
 */
public class FolderIcon extends TextView {
    /** The padding around the folder's preview background. */
    public static int mPreviewBackgroundPadding = 8;
    final FolderInfo mInfo;
    private final Launcher mLauncher;
    /** The cells a side that the expansion asks for. */
    int mExpandSpan;

    FolderIcon(Launcher launcher, FolderInfo info) {
        super(launcher);
        mLauncher = launcher;
        mInfo = info;
        setText(info.title);
        setBackgroundColor(0x8037474F);
        setPadding(mPreviewBackgroundPadding, mPreviewBackgroundPadding, mPreviewBackgroundPadding, mPreviewBackgroundPadding);
        setOnClickListener(v -> launcher.mDragLayer.addView(new Folder(launcher, info)));
    }

    /** Expands the folder over 2 x 2 cells (type 0) or 3 x 3 (type 1), on its page. */
    public void expandFolder(int type) {
        mExpandSpan = type + 2;
        Workspace workspace = mLauncher.mWorkspace;
        new FolderSnapRunnable(workspace.getParentCellLayoutForView(this), this, mInfo, workspace,
                new int[]{mInfo.cellX, mInfo.cellY}).run();
    }
}
