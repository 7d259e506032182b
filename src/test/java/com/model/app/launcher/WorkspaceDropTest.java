/*
 * Tests how the workspace places items dropped on it or picked from its long-press list, and how
 * each one is stored. drop aims at the centre of a cell, treating the shown page as a 4 by 5 grid,
 * and hands a DragObject straight to the drag controller. Flows that need another activity are
 * finished with answer, which returns RESULT_OK to the launcher's last request, or with confirm,
 * which builds the opened screen and clicks its first view. at reads what sits at a cell of page 1
 * from both the views and the favorites table, so each check covers the screen and the stored row
 * together. Each test starts a Launcher with the first run turned off.
 */
package com.model.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceDropTest {
    private Launcher launcher;
    private ShadowActivity shadow;

    @Before
    public void start() {
        // With the first run off, the Launcher shows the desktop at once, so the workspace has its
        // size before any drop.
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadow = shadowOf(launcher);
    }

    /** Drops the item on the middle of the cell of the shown page, as the drag layer does. */
    private void drop(ItemInfo item, int cellX, int cellY) {
        Workspace ws = launcher.mWorkspace;
        DropTarget.DragObject d = new DropTarget.DragObject();
        // Cell centre in pixels: (2c+1)/8 of the width is (c+0.5)/4. For cellX 1 that is 3/8 of
        // the width. Rows use /10 for five rows, so cellY 2 lands at half the height.
        d.x = ws.getLeft() + (cellX * 2 + 1) * ws.getWidth() / 8;
        d.y = ws.getTop() + (cellY * 2 + 1) * ws.getHeight() / 10;
        d.dragInfo = item;
        // Calls the drag controller directly, so no touch events take part.
        ws.mDragController.drop(d);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * itemType picks the drop path and kind goes to LauncherAppWidgetInfo. Every widget here uses
     * the same provider component.
     */
    private static PendingAddWidgetInfo widget(int itemType, int kind) {
        PendingAddWidgetInfo info = new PendingAddWidgetInfo();
        info.itemType = itemType;
        info.componentName = new ComponentName("app.w", "app.w.Provider");
        info.widgetInfo = new LauncherAppWidgetInfo(kind);
        return info;
    }

    /** Answers the launcher's last request with the data. */
    private void answer(Intent data) {
        // Takes the launcher's next request for a result, removing it, and delivers RESULT_OK with
        // the data under that request's code. Each call therefore needs one request made and not
        // yet answered.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    private static Intent shortcut(String name) {
        // Result data for a shortcut: its name, plus an intent whose action is "go." followed by
        // the name.
        return new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, name).putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent("go." + name));
    }

    /** Confirms the settings screen the launcher opened. */
    private void confirm(Class<? extends Activity> screen) {
        // Takes the next started intent and requires it to target the expected screen.
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ((ViewGroup) Robolectric.buildActivity(screen, intent).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the screen's first content view confirms it. Idling lets the launcher place the
        // widget.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger on the view at the fraction (fx, fy) of its size: down, held for the time, moved
     * to fraction toX across, then up.
     */
    public static void gesture(View v, float fx, float fy, float toX, Duration hold) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The touch point is the view's position in the window plus a fraction of its size.
        float x = at[0] + fx * v.getWidth(), y = at[1] + fy * v.getHeight();
        View root = v.getRootView();
        // All three events share one down time, so the view sees them as one gesture.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding one second lets the long-press fire. Duration.ZERO moves at once, which makes a
        // swipe instead.
        shadowOf(Looper.getMainLooper()).idleFor(hold);
        x = at[0] + toX * v.getWidth();
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the cell of the shown page and picks the widget list's entry; gives the list. */
    private ListView pick(int cellX, int cellY, int entry) {
        // Same cell centres as drop, but as fractions of the view's size: (1+.5)/4 is .375 across
        // for cellX 1.
        float fx = (cellX + .5f) / 4, fy = (cellY + .5f) / 5;
        gesture(launcher.mWorkspace, fx, fy, fx, Duration.ofSeconds(1));
        // The long-press list is the view of the latest AlertDialog, and the entry's item click
        // picks it.
        ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        list.performItemClick(null, entry, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The type, width and row item type of what sits at the cell of page 1, or null. */
    private String at(int cellX, int cellY) {
        // Looks only at the page with screen id 1, the first page.
        CellLayout page = launcher.mWorkspace.getScreenWithId(1);
        for (int i = 0; i < page.getChildCount(); i++) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) page.getChildAt(i).getLayoutParams();
            ItemInfo info = (ItemInfo) page.getChildAt(i).getTag();
            if (lp.cellX == cellX && lp.cellY == cellY) {
                // The row must match the view's item id, screen 1 and the cell. If it does not,
                // getInt on the empty cursor throws and the test fails.
                try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery(
                        "SELECT itemType, appWidgetId, spanX FROM favorites WHERE _id=? AND screen=? AND cellX=? AND cellY=?",
                        new String[]{"" + info.id, "1", "" + cellX, "" + cellY})) {
                    c.moveToFirst();
                    // Reads as itemType:appWidgetId:spanX/cellHSpan. For example, "4:0:2/2" is a
                    // two-wide widget with id 0, and "1:-1:1/1" is a one-cell shortcut with no
                    // widget id.
                    return c.getInt(0) + ":" + c.getInt(1) + ":" + c.getInt(2) + "/" + lp.cellHSpan;
                }
            }
        }
        // No view sits at that cell.
        return null;
    }

    @Test
    public void droppedShortcutAndWidgetsReachTheirFlowsAndArePlaced() {
        // Dropping an item of type 1 asks its own component for ACTION_CREATE_SHORTCUT. The
        // answered shortcut is stored as type 1 with no widget id.
        PendingAddItemInfo app = new PendingAddItemInfo();
        app.itemType = 1;
        app.componentName = new ComponentName("app.m", "app.m.MakeShortcut");
        drop(app, 0, 0);
        Intent ask = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, ask.getAction());
        assertEquals(app.componentName, ask.getComponent());
        answer(shortcut("mail"));
        assertEquals("1:-1:1/1", at(0, 0));

        // Type 4 with spanX 2 makes a bind request. Answering it with the id the request carries
        // places a two-wide widget under that id.
        PendingAddWidgetInfo appWidget = widget(4, 0);
        appWidget.spanX = 2;
        drop(appWidget, 1, 0);
        ask = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, ask.getAction());
        answer(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ask.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)));
        assertEquals("4:0:2/2", at(1, 0));

        // Kinds 8081, 8089 and 7 are placed at once. Kinds 8087, 8090 and 8091 first open their
        // settings screen and are placed once it is confirmed.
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

        // Kind -1002 shows a list, and its item 0 places a shortcut. Kind -1001 asks for an
        // activity to be picked and then that activity's shortcut, which takes two answers.
        drop(widget(5, -1002), 1, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("1:-1:1/1", at(1, 2));
        drop(widget(5, -1001), 2, 2);
        assertEquals(Intent.ACTION_PICK_ACTIVITY, shadow.peekNextStartedActivityForResult().intent.getAction());
        answer(new Intent(Intent.ACTION_CREATE_SHORTCUT).setClassName("app.m", "app.m.MakeShortcut"));
        answer(shortcut("call"));
        assertEquals("1:-1:1/1", at(2, 2));
        // Kind -1000 asks for a widget to be picked. The answered id 3 is stored as a type-4
        // widget.
        drop(widget(5, -1000), 3, 2);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, shadow.peekNextStartedActivityForResult().intent.getAction());
        answer(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3));
        assertEquals("4:3:1/1", at(3, 2));
    }

    @Test
    public void widgetListOnEmptyCellsOfBothPagesDropsThePickThere() {
        // Installs a widget provider labelled Notes, a third of the workspace wide, and a shortcut
        // maker activity that accepts ACTION_CREATE_SHORTCUT. Both then appear in the long-press
        // list.
        AppWidgetProviderInfo notes = new AppWidgetProviderInfo();
        notes.provider = new ComponentName("app.w", "app.w.Provider");
        notes.providerInfo = new ActivityInfo();
        notes.providerInfo.nonLocalizedLabel = "Notes";
        notes.minWidth = launcher.mWorkspace.getWidth() / 3;
        shadowOf(AppWidgetManager.getInstance(launcher)).addInstalledProvider(notes);
        ComponentName maker = new ComponentName("app.m", "app.m.MakeShortcut");
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(maker);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(maker, new IntentFilter(Intent.ACTION_CREATE_SHORTCUT));

        // The list has 10 entries, with Notes first and Clock at 5. Picking Clock on two empty
        // cells places kind 8090 in both.
        ListView list = pick(1, 1, 5);
        assertEquals(10, list.getCount());
        assertEquals("Notes", list.getItemAtPosition(0));
        assertEquals("Clock", list.getItemAtPosition(5));
        confirm(ClockSettingActivity.class);
        pick(2, 1, 5);
        confirm(ClockSettingActivity.class);
        assertEquals("5:8090:1/1", at(1, 1));
        assertEquals("5:8090:1/1", at(2, 1));
        // Notes is a third of the width, wider than one of four columns. At column 3 it is
        // expected to be refused after binding: a toast appears and nothing is stored at (3, 0).
        pick(3, 0, 0);
        Intent ask = shadow.peekNextStartedActivityForResult().intent;
        answer(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ask.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)));
        assertEquals("No room here", ShadowToast.getTextOfLatestToast());
        assertNull(at(3, 0));

        // A quick swipe from right to left moves to page 1. There, entry 1 starts the maker, and
        // its answered shortcut lands on screen id 2.
        gesture(launcher.mWorkspace, .8f, .5f, .2f, Duration.ZERO);
        assertEquals(1, launcher.mWorkspace.getCurrentPage());
        pick(0, 0, 1);
        assertEquals(maker, shadow.peekNextStartedActivityForResult().intent.getComponent());
        answer(shortcut("mail"));
        assertEquals(1, launcher.mWorkspace.getScreenWithId(2).getChildCount());
        gesture(launcher.mWorkspace, .2f, .5f, .8f, Duration.ZERO);
        assertEquals(0, launcher.mWorkspace.getCurrentPage());
        // Three items in all: two clocks on screen 1 and the shortcut on screen 2.
        try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery(
                "SELECT DISTINCT _id FROM favorites WHERE screen IN (1, 2)", null)) {
            assertEquals(3, c.getCount());
        }
    }

    @Test
    public void dropWithNoRoomPlacesNothing() {
        // Kind 8089 fills (0, 0). A two-wide 8087 dropped at column 3 opens no settings screen,
        // and only shows the toast.
        drop(widget(5, 8089), 0, 0);
        PendingAddWidgetInfo wide = widget(5, 8087);
        wide.spanX = 2;
        drop(wide, 3, 0);
        assertNull(shadow.getNextStartedActivity());
        assertEquals("No room here", ShadowToast.getTextOfLatestToast());
        // Drops on the filled cell place nothing. The shortcut request is still made, yet its
        // answer leaves one view on the page and one row in favorites.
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
