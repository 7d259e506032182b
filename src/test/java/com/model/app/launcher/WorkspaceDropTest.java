package com.model.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.widget.PendingAddWidgetInfo;
import com.model.s.widget.clock.ClockSettingActivity;
import com.model.s.widget.freestyle.FreeStyleSelectStyleActivity;
import com.model.s.widget.rahmen.SelectRahmenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceDropTest {
    private Launcher launcher;
    private ShadowActivity shadow;

    @Before
    public void start() {
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadow = shadowOf(launcher);
    }

    /** Drops the item on the middle of the cell of the shown page, as the drag layer does. */
    private void drop(ItemInfo item, int cellX, int cellY) {
        Workspace ws = launcher.mWorkspace;
        DropTarget.DragObject d = new DropTarget.DragObject();
        d.x = ws.getLeft() + (cellX * 2 + 1) * ws.getWidth() / 8;
        d.y = ws.getTop() + (cellY * 2 + 1) * ws.getHeight() / 10;
        d.dragInfo = item;
        ws.mDragController.drop(d);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PendingAddWidgetInfo widget(int itemType, int kind) {
        PendingAddWidgetInfo info = new PendingAddWidgetInfo();
        info.itemType = itemType;
        info.componentName = new ComponentName("app.w", "app.w.Provider");
        info.widgetInfo = new LauncherAppWidgetInfo(kind);
        return info;
    }

    /** Answers the launcher's last request with the data. */
    private void answer(Intent data) {
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    private static Intent shortcut(String name) {
        return new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, name).putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent("go." + name));
    }

    /** Confirms the settings screen the launcher opened. */
    private void confirm(Class<? extends Activity> screen) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ((ViewGroup) Robolectric.buildActivity(screen, intent).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The type, width and row item type of what sits at the cell of page 1, or null. */
    private String at(int cellX, int cellY) {
        CellLayout page = launcher.mWorkspace.getScreenWithId(1);
        for (int i = 0; i < page.getChildCount(); i++) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) page.getChildAt(i).getLayoutParams();
            ItemInfo info = (ItemInfo) page.getChildAt(i).getTag();
            if (lp.cellX == cellX && lp.cellY == cellY) {
                try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery(
                        "SELECT itemType, appWidgetId, spanX FROM favorites WHERE _id=? AND screen=? AND cellX=? AND cellY=?",
                        new String[]{"" + info.id, "1", "" + cellX, "" + cellY})) {
                    c.moveToFirst();
                    return c.getInt(0) + ":" + c.getInt(1) + ":" + c.getInt(2) + "/" + lp.cellHSpan;
                }
            }
        }
        return null;
    }

    @Test
    public void droppedShortcutAndWidgetsReachTheirFlowsAndArePlaced() {
        PendingAddItemInfo app = new PendingAddItemInfo();
        app.itemType = 1;
        app.componentName = new ComponentName("app.m", "app.m.MakeShortcut");
        drop(app, 0, 0);
        Intent ask = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, ask.getAction());
        assertEquals(app.componentName, ask.getComponent());
        answer(shortcut("mail"));
        assertEquals("1:-1:1/1", at(0, 0));

        PendingAddWidgetInfo appWidget = widget(4, 0);
        appWidget.spanX = 2;
        drop(appWidget, 1, 0);
        ask = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, ask.getAction());
        answer(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ask.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)));
        assertEquals("4:0:2/2", at(1, 0));

        drop(widget(5, 8081), 3, 0);
        assertEquals("5:8081:1/1", at(3, 0));
        drop(widget(5, 8087), 0, 1);
        confirm(SelectRahmenActivity.class);
        assertEquals("5:8087:1/1", at(0, 1));
        drop(widget(5, 8090), 1, 1);
        confirm(ClockSettingActivity.class);
        assertEquals("5:8090:1/1", at(1, 1));
        drop(widget(5, 8091), 2, 1);
        confirm(FreeStyleSelectStyleActivity.class);
        assertEquals("5:8091:1/1", at(2, 1));
        drop(widget(5, 8089), 3, 1);
        assertEquals("5:8089:1/1", at(3, 1));
        drop(widget(5, 7), 0, 2);
        assertEquals("5:7:1/1", at(0, 2));

        drop(widget(5, -1002), 1, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("1:-1:1/1", at(1, 2));
        drop(widget(5, -1001), 2, 2);
        assertEquals(Intent.ACTION_PICK_ACTIVITY, shadow.peekNextStartedActivityForResult().intent.getAction());
        answer(new Intent(Intent.ACTION_CREATE_SHORTCUT).setClassName("app.m", "app.m.MakeShortcut"));
        answer(shortcut("call"));
        assertEquals("1:-1:1/1", at(2, 2));
        drop(widget(5, -1000), 3, 2);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, shadow.peekNextStartedActivityForResult().intent.getAction());
        answer(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3));
        assertEquals("4:3:1/1", at(3, 2));
    }

    @Test
    public void dropWithNoRoomPlacesNothing() {
        drop(widget(5, 8089), 0, 0);
        PendingAddWidgetInfo wide = widget(5, 8087);
        wide.spanX = 2;
        drop(wide, 3, 0);
        assertNull(shadow.getNextStartedActivity());
        assertEquals("No room here", ShadowToast.getTextOfLatestToast());
        drop(widget(5, 7), 0, 0);
        PendingAddItemInfo app = new PendingAddItemInfo();
        app.itemType = 1;
        drop(app, 0, 0);
        answer(shortcut("mail"));
        assertEquals(1, launcher.mWorkspace.getScreenWithId(1).getChildCount());
        try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery("SELECT * FROM favorites", null)) {
            assertEquals(1, c.getCount());
        }
    }
}
