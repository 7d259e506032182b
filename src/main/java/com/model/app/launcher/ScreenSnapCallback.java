package com.model.app.launcher;

import android.widget.Toast;

import com.model.s10.launcher.R;

/**
 * Runs once the workspace shows the folder's page: the folder grows to its expansion's span at the
 * cell, or stays as it is when the cells there are taken.
 */
public class ScreenSnapCallback implements Runnable {
    private final CellLayout mCellLayout;
    private final FolderIcon mFolderIcon;
    private final FolderInfo mFolderInfo;
    private final Workspace mWorkspace;
    private final int[] mCell;

    public ScreenSnapCallback(CellLayout cellLayout, FolderIcon folderIcon, FolderInfo folderInfo, Workspace workspace, int[] cell) {
        mCellLayout = cellLayout;
        mFolderIcon = folderIcon;
        mFolderInfo = folderInfo;
        mWorkspace = workspace;
        mCell = cell;
    }

    @Override
    public void run() {
        int span = mFolderIcon.mExpandSpan;
        mCellLayout.removeView(mFolderIcon);
        if (mCellLayout.isRegionVacant(mCell[0], mCell[1], span, span)) {
            mFolderInfo.spanX = span;
            mFolderInfo.spanY = span;
            LauncherModel.addItemToDatabase(mWorkspace.getContext(), mFolderInfo);
        } else {
            Toast.makeText(mWorkspace.getContext(), R.string.out_of_space, Toast.LENGTH_SHORT).show();
        }
        mCellLayout.addViewToCell(mFolderIcon, mCell[0], mCell[1], mFolderInfo.spanX, mFolderInfo.spanY);
    }
}
