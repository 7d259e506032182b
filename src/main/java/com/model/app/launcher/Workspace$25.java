/*
 * Runs the chosen quick action for a dragged item. Expand opens a second menu of two folder sizes;
 * remove first asks for confirmation, through a popup Remove button for a shortcut or folder, or a
 * dialog for any other item. Each choice is then acted on by a nested listener that is given the
 * item's view and drag object.
 */
package com.model.app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.model.s.launcher.dialog.MaterialDialog;
import com.model.s.launcher.widget.QuickAction;
import com.model.s10.launcher.R;

/**
 * Listener of an item's quick actions. Removing asks first: a dialog for a widget or any other
 * item, the removal popup for a shortcut or folder. A folder's expand action offers its two sizes.
 */
final class Workspace$25 implements QuickAction.onActionListener {
    final ItemInfo itemInfo;
    final View itemView;
    final Workspace workspace;

    Workspace$25(Workspace workspace, ItemInfo info, View view) {
        this.workspace = workspace;
        this.itemInfo = info;
        this.itemView = view;
    }

    @Override
    public final void onActionClick(int i, View view, Object obj) {
        Launcher launcher = this.workspace.mLauncher;
        // obj must be the DragObject that beginDrag passed to show; the cast runs before any
        // branch, so every action needs it.
        DropTarget.DragObject dragObject = (DropTarget.DragObject) obj;
        if (i == Workspace.ACTION_EXPAND) {
            QuickAction quickAction = new QuickAction(launcher);
            // 121 and 122 are the ids of the two size choices, which the nested listener receives.
            quickAction.addAction(121, R.string.folder_expand_2);
            quickAction.addAction(122, R.string.folder_expand_3);
            quickAction.setOnActionListener(new Workspace$25$7(this));
            quickAction.show(this.itemView, obj);
        } else if (this.itemInfo instanceof ShortcutInfo || this.itemInfo instanceof FolderInfo) {
            // One element so the lambda can set it, since captured locals must be effectively
            // final; only the Remove tap sets it, so the dismiss listener can tell removal from
            // any other dismissal.
            boolean[] ensureRemove = new boolean[1];
            Button delete = new Button(launcher);
            delete.setText(R.string.remove);
            PopupWindow popup = new PopupWindow(delete, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            delete.setOnClickListener(v -> {
                ensureRemove[0] = true;
                popup.dismiss();
            });
            popup.setOnDismissListener(new Workspace$25$4(this, ensureRemove, view, this.itemView, dragObject));
            popup.showAsDropDown(this.itemView);
        } else {
            MaterialDialog materialDialog = new MaterialDialog(launcher);
            materialDialog.setTitle(R.string.remove);
            materialDialog.setMessage(R.string.remove_widget_msg);
            materialDialog.setPositiveButton(R.string.confirm, new Workspace$25$2(this, this.itemView, dragObject, materialDialog));
            materialDialog.show();
        }
    }
}
