/*
 * On a click, removes the item behind targetView. It takes the view out of its cell layout,
 * unregisters its time-tick observer and drop target, and shrinks and saves the dock when the view
 * sat in the hotseat. It then removes the item through LauncherUtils and dismisses the dialog.
 */
package com.model.app.launcher;

import android.content.Context;
import android.view.View;

import com.model.s.launcher.dialog.MaterialDialog;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.HotseatCellLayout;

final class Workspace$25$2 implements View.OnClickListener {
    final DropTarget.DragObject dragObject;
    final MaterialDialog materialDialog;
    final View targetView;
    final Workspace$25 actionListener;

    Workspace$25$2(Workspace$25 actionListener, View view, DropTarget.DragObject dragObject, MaterialDialog materialDialog) {
        this.actionListener = actionListener;
        this.targetView = view;
        this.dragObject = dragObject;
        this.materialDialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        Workspace workspace = this.actionListener.workspace;
        CellLayout parentCellLayoutForView = workspace.getParentCellLayoutForView(targetView);
        // A view with no parent layout skips the removal and observer steps. Since null is not a
        // HotseatCellLayout, the dock step is skipped as well.
        if (parentCellLayoutForView != null) {
            parentCellLayoutForView.removeView(targetView);
            workspace.removeTimeTickObserver(targetView, workspace.getIdForScreen(parentCellLayoutForView));
        }
        if (targetView instanceof DropTarget) {
            workspace.mDragController.removeDropTarget((DropTarget) targetView);
        }
        if (parentCellLayoutForView instanceof HotseatCellLayout) {
            // mReduceInfo stays false while the dock is shrunk and saved, and is set back to true
            // afterwards.
            workspace.mReduceInfo = false;
            workspace.removeCellToHotseat();
            long dockScreenId = workspace.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
            Context context = workspace.getContext();
            int dockIconNum;
            // The saved dock count is the layout's row count in landscape and its column count
            // otherwise. It is read after removeCellToHotseat, so it reflects the shrunk dock.
            if (workspace.mIsLandscape) {
                dockIconNum = workspace.mHotseatCellLayout.mCountY;
            } else {
                dockIconNum = workspace.mHotseatCellLayout.mCountX;
            }
            SettingData.setDockIconNum(context, dockIconNum, dockScreenId);
            workspace.updateDockLocationsInDatabase((HotseatCellLayout) parentCellLayoutForView);
            workspace.mReduceInfo = true;
        }
        LauncherUtils.removeItem(workspace.mLauncher, this.dragObject, this.actionListener.itemInfo);
        this.materialDialog.dismiss();
    }
}
