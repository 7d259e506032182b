package com.model.app.launcher;

import android.content.Context;
import android.view.View;

import com.model.s.launcher.dialog.MaterialDialog;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.HotseatCellLayout;

/**
 * Confirm handler of the removal dialog. It detaches the target view first, then removes its item.
 */
final class Workspace$25$2 implements View.OnClickListener {
    final DropTarget.DragObject val$dragObject;
    final MaterialDialog val$materialDialog;
    final View val$targetView;
    final Workspace$25 this$1;

    Workspace$25$2(Workspace$25 this$1, View view, DropTarget.DragObject dragObject, MaterialDialog materialDialog) {
        this.this$1 = this$1;
        this.val$targetView = view;
        this.val$dragObject = dragObject;
        this.val$materialDialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        Workspace workspace = this.this$1.this$0;
        View view2 = this.val$targetView;
        CellLayout parentCellLayoutForView = workspace.getParentCellLayoutForView(view2);
        if (parentCellLayoutForView != null) {
            parentCellLayoutForView.removeView(view2);
            workspace.removeTimeTickObserver(view2, workspace.getIdForScreen(parentCellLayoutForView));
        }
        if (view2 instanceof DropTarget) {
            workspace.mDragController.removeDropTarget((DropTarget) view2);
        }
        // For a hotseat, the saved dock icon count follows the layout axis: rows in landscape,
        // columns otherwise. For example, a portrait dock with 5 columns saves 5. mReduceInfo is
        // false only while the dock shrinks and saves.
        if (parentCellLayoutForView instanceof HotseatCellLayout) {
            workspace.mReduceInfo = false;
            workspace.removeCellToHotseat();
            long j = workspace.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
            Context context = workspace.getContext();
            int i;
            if (workspace.mIsLandscape) {
                i = workspace.mHotseatCellLayout.mCountY;
            } else {
                i = workspace.mHotseatCellLayout.mCountX;
            }
            SettingData.setDockIconNum(context, i, j);
            workspace.updateDockLocationsInDatabase((HotseatCellLayout) parentCellLayoutForView);
            workspace.mReduceInfo = true;
        }
        LauncherUtils.removeItem(workspace.mLauncher, this.val$dragObject, this.this$1.val$info);
        // The dialog is dismissed only after all removal steps have run.
        this.val$materialDialog.dismiss();
    }
}
