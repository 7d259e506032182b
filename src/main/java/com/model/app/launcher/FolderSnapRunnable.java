package com.model.app.launcher;

/**
 * Snaps the workspace to the folder's screen. ScreenSnapCallback then continues with the same
 * layout, icon, info and cell.
 */
public final class FolderSnapRunnable implements Runnable {
    public final FolderIcon val$folderIcon;
    public final Workspace val$workspace;
    public final FolderInfo val$folderInfo;
    public final CellLayout val$cellLayout;
    public final int[] val$cellPoint;

    public FolderSnapRunnable(CellLayout cellLayout, FolderIcon folderIcon, FolderInfo folderInfo, Workspace workspace, int[] cellPoint) {
        this.val$cellLayout = cellLayout;
        this.val$folderIcon = folderIcon;
        this.val$folderInfo = folderInfo;
        this.val$workspace = workspace;
        this.val$cellPoint = cellPoint;
    }

    @Override
    public final void run() {
        int mPreviewBackgroundPadding = FolderIcon.mPreviewBackgroundPadding;
        FolderIcon folderIcon = this.val$folderIcon;
        // Fails fast with NullPointerException when the icon is null.
        folderIcon.getClass();
        this.val$workspace.snapToScreenId(this.val$folderInfo.screenId, new ScreenSnapCallback(this.val$cellLayout, folderIcon, this.val$folderInfo, this.val$workspace, this.val$cellPoint));
    }
}
