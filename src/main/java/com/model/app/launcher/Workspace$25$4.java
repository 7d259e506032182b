/*
 * When the item's popup closes, removes the item only if the shared ensureRemove flag is set. A
 * deep shortcut is also unpinned once no other stored icon uses it. A private folder that still
 * lists apps is kept and a notice is shown. Any other item has its view detached, the dock and
 * settings updated and its folder entry pruned, and is then passed to LauncherUtils.removeItem. A
 * kept item's view is made visible again.
 */
package com.model.app.launcher;

import android.content.Intent;
import android.database.Cursor;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.MutableInt;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.model.app.launcher.compat.UserHandleCompat;
import com.model.s.launcher.dialog.MaterialDialog;
import com.model.s.launcher.otherappscreateshortcut.DeepShortcutManager;
import com.model.s.launcher.otherappscreateshortcut.ShortcutKey;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.HotseatCellLayout;
import com.model.s10.launcher.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

final class Workspace$25$4 implements PopupWindow.OnDismissListener {
    final View anchorView;
    final DropTarget.DragObject dragObject;
    /**
     * The array is read only when the popup closes, so any other holder of the same array can
     * decide removal after this listener is built.
     */
    final boolean[] ensureRemove;
    final View view;
    final Workspace$25 actionListener;

    Workspace$25$4(Workspace$25 actionListener, boolean[] ensureRemove, View view, View anchorView, DropTarget.DragObject dragObject) {
        this.actionListener = actionListener;
        this.ensureRemove = ensureRemove;
        this.view = view;
        this.anchorView = anchorView;
        this.dragObject = dragObject;
    }

    @Override
    public final void onDismiss() {
        if (this.ensureRemove[0]) {
            ItemInfo anchorInfo = this.actionListener.itemInfo;
            boolean removed = true;
            // A deep shortcut is recognised by the marker text appearing anywhere in the intent's
            // string form; anchorInfo must be a ShortcutInfo with a non-null intent.
            if (anchorInfo instanceof ShortcutInfo && anchorInfo.getIntent() != null
                    && anchorInfo.getIntent().toString().contains("com.model.s10.launcher.DEEP_SHORTCUT")) {
                HashMap<ShortcutKey, MutableInt> usageCounts = new HashMap<>();
                Intent intent = anchorInfo.getIntent();
                UserHandle user = anchorInfo.user.getUser();
                String shortcutId = intent.getStringExtra("shortcut_id");
                ShortcutKey key = new ShortcutKey(intent.getPackage(), user, shortcutId);
                // Each icon of the shortcut on the desktop, in the dock or in a folder counts once,
                // the removed one's row included; the rows hold no user, and all load under ours.
                usageCounts.put(key, new MutableInt(0));
                // try-with-resources closes the cursor. LIKE with % on both sides matches each row
                // whose intent text contains the marker, and that text is parsed back with
                // Intent.parseUri.
                try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery(
                        "SELECT intent FROM favorites WHERE intent LIKE ?", new String[]{"%com.model.s10.launcher.DEEP_SHORTCUT%"})) {
                    while (c.moveToNext()) {
                        Intent other = Intent.parseUri(c.getString(0), 0);
                        if (key.equals(new ShortcutKey(other.getPackage(), UserHandleCompat.myUserHandle().getUser(),
                                other.getStringExtra("shortcut_id")))) {
                            usageCounts.get(key).value++;
                        }
                    }
                } catch (URISyntaxException e) {
                    // A stored intent that fails to parse becomes an unchecked
                    // IllegalStateException, which ends the rest of the dismiss handling.
                    throw new IllegalStateException(e);
                }
                MutableInt usage = usageCounts.get(key);
                boolean stillUsed = false;
                if (usage != null) {
                    // The removed icon's own row is among those counted, so one is subtracted. Two
                    // matching rows leave 1, and the shortcut stays pinned. One row leaves 0, and
                    // it may be unpinned. No matching row leaves -1, which also counts as still
                    // used.
                    int remaining = usage.value - 1;
                    usage.value = remaining;
                    stillUsed = remaining != 0;
                }
                // Unpin only when no other icon uses the shortcut and it is not waiting to be installed
                if (!stillUsed && !InstallShortcutReceiver.getPendingShortcuts(this.view.getContext()).contains(key)) {
                    DeepShortcutManager.getInstance(this.view.getContext()).unpinShortcut(key);
                }
            }
            Workspace workspace = this.actionListener.workspace;
            boolean privateFolderKept = false;
            // Only a FolderInfo with item type -4 goes through the private-apps check.
            if (anchorInfo instanceof FolderInfo && anchorInfo.itemType == -4) {
                boolean noPrivateApps = true;
                String privateFolderAppsJson = SettingData.getPrivateFolderAppsJson(workspace.mLauncher);
                // A null or empty JSON string, a parse failure, or a null or empty list all count
                // as no private apps, so the folder may be removed.
                if (!TextUtils.isEmpty(privateFolderAppsJson)) {
                    try {
                        // The list's element type comes from the type token of Workspace$25$8.
                        ArrayList list = new Gson().fromJson(privateFolderAppsJson, new Workspace$25$8().getType());
                        noPrivateApps = list == null || list.size() <= 0;
                    } catch (Exception e) {
                        noPrivateApps = true;
                    }
                }
                // A private folder that still holds apps is not removed
                if (!noPrivateApps) {
                    Launcher launcher = workspace.mLauncher;
                    MaterialDialog materialDialog = new MaterialDialog(launcher);
                    materialDialog.setTitle(R.string.notice);
                    materialDialog.setMessage(R.string.private_folder_unremove_dialog_msg);
                    materialDialog.setPositiveButton(R.string.got_it, null);
                    materialDialog.show();
                    privateFolderKept = true;
                }
            }
            // removed stays true on every other path, so only a kept private folder reaches the
            // visibility restore at the end.
            if (privateFolderKept) {
                removed = false;
            } else {
                // Same view detaching and dock shrinking as the dialog click in Workspace$25$2,
                // applied here to anchorView.
                CellLayout parentCellLayoutForView = workspace.getParentCellLayoutForView(anchorView);
                if (parentCellLayoutForView != null) {
                    parentCellLayoutForView.removeView(anchorView);
                    workspace.removeTimeTickObserver(anchorView, workspace.getIdForScreen(parentCellLayoutForView));
                }
                if (anchorView instanceof DropTarget) {
                    workspace.mDragController.removeDropTarget((DropTarget) anchorView);
                }
                if (parentCellLayoutForView instanceof HotseatCellLayout) {
                    workspace.mReduceInfo = false;
                    workspace.removeCellToHotseat();
                    long dockScreenId = workspace.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
                    // Rows in landscape and columns otherwise, saved for the current dock screen
                    // id.
                    SettingData.setDockIconNum(workspace.getContext(),
                            workspace.mIsLandscape ? workspace.mHotseatCellLayout.mCountY
                            : workspace.mHotseatCellLayout.mCountX, dockScreenId);
                    workspace.updateDockLocationsInDatabase((HotseatCellLayout) parentCellLayoutForView);
                    workspace.mReduceInfo = true;
                }
                if (Utilities.IS_OS14_LAUNCHER && anchorInfo instanceof ShortcutInfo) {
                    // Each removed app's component short string is appended with a trailing ";",
                    // so repeated removals build one semicolon-separated string. This happens only
                    // when Utilities.IS_OS14_LAUNCHER is set.
                    String removedApps = new StringBuffer(SettingData.getOS14RemoveAppsComponentName(workspace.getContext()))
                            .append(((ShortcutInfo) anchorInfo).componentName.toShortString()).append(";").toString();
                    SettingData.setOS14RemoveAppsComponentName(workspace.getContext(), removedApps);
                }
                if (anchorInfo instanceof ShortcutInfo) {
                    DragSource dragSource = dragObject.dragSource;
                    // A shortcut dragged out of a folder is also removed from the folder's
                    // contents, reported through onRemove and deleted from the database before the
                    // general removal.
                    if (dragSource instanceof Folder) {
                        Folder folder = (Folder) dragSource;
                        ArrayList<ShortcutInfo> contents = folder.mInfo.contents;
                        ShortcutInfo shortcutInfo = (ShortcutInfo) anchorInfo;
                        contents.remove(shortcutInfo);
                        folder.onRemove(shortcutInfo, false);
                        LauncherModel.deleteItemFromDatabase(workspace.getContext(), shortcutInfo);
                    }
                }
                // Every item that is not kept reaches this call, whatever its type.
                LauncherUtils.removeItem(workspace.mLauncher, dragObject, anchorInfo);
            }
            if (!removed) {
                // A kept item's view is shown again.
                anchorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
