/*
 * Completes the drop of a pending item onto the workspace by branching on its itemType. Type 1
 * makes a shortcut and type 4 adds an app widget. Type 5 covers the launcher's own widgets: it
 * reuses or builds a PendingAddKKWidgetInfo, then switches on the wrapped widget's appWidgetId to
 * place it at once, start a setup screen or broadcast, or call a launcher method. Every placing
 * path uses workspace.mTargetCell as the drop cell.
 */
package com.model.app.launcher;

import android.content.Intent;

import com.model.s.launcher.util.GestureActionUtil;
import com.model.s.launcher.widget.PendingAddWidgetInfo;
import com.model.s.widget.clock.ClockSettingActivity;
import com.model.s.widget.freestyle.FreeStyleSelectStyleActivity;
import com.model.s.widget.rahmen.SelectRahmenActivity;


final class Workspace$19 implements Runnable {
    final Workspace workspace;
    final PendingAddItemInfo pendingInfo;
    final ItemInfo item;
    final long container;
    final long screenId;

    Workspace$19(Workspace workspace, PendingAddItemInfo pendingAddItemInfo, ItemInfo aItem, long container, long screenId) {
        this.workspace = workspace;
        this.pendingInfo = pendingAddItemInfo;
        this.item = aItem;
        this.container = container;
        this.screenId = screenId;
    }

    @Override
    public final void run() {
        switch (this.pendingInfo.itemType) {
            case 1:
                // container and screenId are the values captured when the runnable was made, while
                // mTargetCell is read from the workspace at run time.
                this.workspace.mLauncher.processShortcutFromDrop(this.pendingInfo.componentName, this.container, this.screenId, this.workspace.mTargetCell);
                return;
            case 4:
                // The span comes from item, not from pendingInfo, and pendingInfo must be a
                // PendingAddWidgetInfo for this cast.
                this.workspace.mLauncher.addAppWidgetFromDrop((PendingAddWidgetInfo) this.pendingInfo, this.container, this.screenId, this.workspace.mTargetCell, new int[]{this.item.spanX, this.item.spanY});
                return;
            case 5:
                // An info that is already a PendingAddKKWidgetInfo goes straight to
                // addKKWidgetFromDrop; otherwise a new one is built around the widget info below.
                if (this.pendingInfo instanceof PendingAddKKWidgetInfo) {
                    this.workspace.mLauncher.addKKWidgetFromDrop((PendingAddKKWidgetInfo) this.pendingInfo, this.container, this.screenId, this.workspace.mTargetCell, new int[]{this.item.spanX, this.item.spanY});
                    return;
                }
                // The copy gets item type 5 plus item's spans and minimum spans. For example, a
                // 4x2 item with a 2x1 minimum gives spanX 4, spanY 2, minSpanX 2 and minSpanY 1.
                PendingAddKKWidgetInfo pendingAddKKWidgetInfo = new PendingAddKKWidgetInfo(((PendingAddWidgetInfo) this.pendingInfo).widgetInfo);
                pendingAddKKWidgetInfo.itemType = 5;
                pendingAddKKWidgetInfo.spanX = this.item.spanX;
                pendingAddKKWidgetInfo.spanY = this.item.spanY;
                pendingAddKKWidgetInfo.minSpanX = this.item.minSpanX;
                pendingAddKKWidgetInfo.minSpanY = this.item.minSpanY;
                LauncherAppWidgetInfo launcherAppWidgetInfo;
                try {
                    launcherAppWidgetInfo = ((PendingAddWidgetInfo) this.pendingInfo).widgetInfo;
                    switch (launcherAppWidgetInfo.appWidgetId) {
                        case 8081:
                            // The wrapped info is saved on the workspace before the room check, so
                            // it stays set even when there is no room and nothing is started.
                            this.workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            // hasRoomAtDropCell receives both the full and the minimum spans; when
                            // it returns false, this case ends with no further action.
                            if (Workspace.hasRoomAtDropCell(this.workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                Intent intent = new Intent("action_create_search_widget_view");
                                // The launcher provider's next item id is narrowed to int and sent
                                // as appWidgetId; setPackage keeps the broadcast inside the
                                // com.model.s10.launcher package.
                                int nextNewItemId = (int) LauncherAppState.getLauncherProvider().getNextNewItemId();
                                intent.putExtra("appWidgetId", nextNewItemId);
                                intent.putExtra("is_drop_widget", true);
                                intent.setPackage("com.model.s10.launcher");
                                this.workspace.mLauncher.sendBroadcast(intent);
                                return;
                            }
                            return;
                        case 8087:
                            this.workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (Workspace.hasRoomAtDropCell(this.workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                SelectRahmenActivity.start(this.workspace.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId(), true, true);
                                return;
                            }
                            return;
                        case 8089:
                            // Id 8089 is placed directly, with no room check and without setting
                            // mPendingAddKKWidgetInfo.
                            Workspace.addKKWidgetAtCell(this.workspace, launcherAppWidgetInfo, pendingAddKKWidgetInfo, this.workspace.mTargetCell);
                            return;
                        case 8090:
                            this.workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (Workspace.hasRoomAtDropCell(this.workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                // After the room check passes, this case passes the fixed value
                                // 101 where 8087 and 8091 pass a new item id.
                                ClockSettingActivity.start(this.workspace.mLauncher, 101, true, true);
                                return;
                            }
                            return;
                        case 8091:
                            this.workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (Workspace.hasRoomAtDropCell(this.workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                FreeStyleSelectStyleActivity.start(this.workspace.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId());
                                return;
                            }
                            return;
                        // The three negative ids call launcher or gesture methods and place
                        // nothing, so pendingAddKKWidgetInfo goes unused for them.
                        case -1002:
                            GestureActionUtil.showKKAction(this.workspace.mLauncher, this.workspace.mLauncher.mWorkspace);
                            return;
                        case -1001:
                            this.workspace.mLauncher.pickActionInLowSdk();
                            return;
                        case -1000:
                            this.workspace.mLauncher.pickWidgetInLowSdk();
                            return;
                        // Any other id goes to addKKWidgetAtCell with the wrapped info and target cell,
                        // the same as 8089.
                        default:
                            Workspace.addKKWidgetAtCell(this.workspace, launcherAppWidgetInfo, pendingAddKKWidgetInfo, this.workspace.mTargetCell);
                            return;
                    }
                } catch (Exception e) {
                    // Any exception thrown during the id dispatch, including one from starting a
                    // screen or sending the broadcast, is printed and ends the drop at that point.
                    e.printStackTrace();
                    return;
                }
            default:
                // Only types 1, 4 and 5 are handled. Case 5 returns on every path, so only another
                // itemType reaches this throw.
                throw new IllegalStateException("Unknown item type: " + this.pendingInfo.itemType);
        }
    }
}
