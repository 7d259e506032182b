package com.model.app.launcher;

import android.view.View;

import com.model.s.launcher.widget.QuickAction;

final class Workspace$25$7 implements QuickAction.onActionListener {
    final Workspace$25 actionListener;

    Workspace$25$7(Workspace$25 actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final void onActionClick(int i, View view, Object obj) {
        // Action 121 expands the folder with argument 0 and 122 with argument 1; other ids are
        // ignored. itemView must be a FolderIcon.
        switch (i) {
            case 121:
                ((FolderIcon) this.actionListener.itemView).expandFolder(0);
                return;
            case 122:
                ((FolderIcon) this.actionListener.itemView).expandFolder(1);
                return;
            default:
                return;
        }
    }
}
