/*
 * Scrolls the workspace to the screen that holds a folder. It hands snapToScreenId a
 * ScreenSnapCallback built from the same cell layout, icon, folder info, workspace and cell point
 * that this runnable captured.
 */
package com.model.app.launcher;

public final class FolderSnapRunnable implements Runnable {
    public final FolderIcon folderIcon;
    public final Workspace workspace;
    public final FolderInfo folderInfo;
    public final CellLayout cellLayout;
    public final int[] cellPoint;

    public FolderSnapRunnable(CellLayout cellLayout, FolderIcon folderIcon, FolderInfo folderInfo, Workspace workspace, int[] cellPoint) {
        this.cellLayout = cellLayout;
        this.folderIcon = folderIcon;
        this.folderInfo = folderInfo;
        this.workspace = workspace;
        this.cellPoint = cellPoint;
    }

    @Override
    public final void run() {
        // folderInfo.screenId is read when run executes, not when the runnable is built, so any
        // change made to it in between is used.
        this.workspace.snapToScreenId(this.folderInfo.screenId, new ScreenSnapCallback(this.cellLayout, this.folderIcon, this.folderInfo, this.workspace, this.cellPoint));
    }
}
