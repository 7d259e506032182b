/*
 * Robolectric tests of removing items from the launcher's desktop and dock through the long-press
 * quick actions, and of the folder expand action. Each test starts from rows written straight into
 * the favorites table before a Launcher is built, so the launcher loads them as its layout. Views
 * are then found by the ItemInfo id in their tag and driven through the popup or dialog. After the
 * main looper is idled, each test checks both the view tree and the table. The tests cover a dock
 * that shrinks and saves its size, a deep shortcut's pin, folder contents, a private folder that
 * refuses removal, and folder spans.
 */
package com.model.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.model.s.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceRemoveTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private Launcher launcher;

    /**
     * An intent URI with a string extra shortcut_id of x; rows 10 and 11 both carry it, so two
     * desktop icons point at the one deep shortcut.
     */
    private static final String DEEP = "#Intent;action=com.model.s10.launcher.DEEP_SHORTCUT;package=com.model.s10.launcher;S.shortcut_id=x;end";

    /**
     * A desktop of a folder of two icons, an icon, a widget, a private folder, two dock icons, a dock folder and
     * two icons of one deep shortcut.
     */
    @Before
    public void start() {
        // Cleared before the launcher is built; the guide test leaves it as it is and goes through
        // the launcher's terms button instead.
        SettingData.setIsFirstRunWelcome(app, false);
        // Values follow the column order _id, title, intent, container, screen, cellX, cellY,
        // itemType. Container -100 is the desktop, -101 the dock, and 1 puts rows 2 and 3 inside
        // folder F. For example, {9,"G",null,-101,0,4,0,2} is the dock folder at cellX 4, which is
        // why the dock starts with five cells.
        Object[][] rows = {{1, "F", null, -100, 1, 0, 2, 2}, {2, "a", "#Intent;action=a;end", 1, 0, 0, 0, 1},
                {3, "b", "#Intent;action=b;end", 1, 0, 1, 0, 1}, {4, "s", "#Intent;action=s;end", -100, 1, 1, 0, 1},
                {5, "w", null, -100, 1, 2, 0, 5}, {6, "d", "#Intent;action=d;end", -101, 0, 0, 0, 1},
                {7, "e", "#Intent;action=e;end", -101, 0, 1, 0, 1}, {8, "P", null, -100, 1, 3, 0, -4},
                {9, "G", null, -101, 0, 4, 0, 2}, {10, "x", DEEP, -100, 2, 0, 0, 1}, {11, "x", DEEP, -100, 2, 1, 0, 1}};
        // Each row fills the eight placeholders; spanX, spanY and appWidgetId are the same
        // literals for every row, widget or not.
        for (Object[] row : rows) {
            LauncherAppState.getLauncherProvider().getWritableDatabase().execSQL("INSERT INTO favorites (_id,title,"
                    + "intent,container,screen,cellX,cellY,itemType,spanX,spanY,appWidgetId) VALUES (?,?,?,?,?,?,?,?,1,1,8089)", row);
        }
        // Built only after the inserts, so the launcher's load reads the seeded rows.
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** The count of rows that match the condition with the values in place of its '?'s. */
    private static int rows(String where, Object... values) {
        // rawQuery takes its selection arguments as strings, so each value goes through
        // String.valueOf; for example, rows("_id=? AND cellX=?", 7, 0) binds "7" and "0".
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        // The cursor is closed by try-with-resources once its count is taken; rows("1=1") counts
        // the whole table.
        try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase()
                .rawQuery("SELECT * FROM favorites WHERE " + where, args)) {
            return c.getCount();
        }
    }

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, the first
     * match wins, and null comes back when nothing matches.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        // The instanceof check sits in the loop condition, so a leaf view never enters the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only views attached under the drag layer are searched, so an icon inside a closed folder is
     * not found until the folder is opened.
     */
    private View item(long id) {
        return find(launcher.mDragLayer, v -> v.getTag() instanceof ItemInfo && ((ItemInfo) v.getTag()).id == id);
    }

    private static View popup() {
        // The latest popup window shown anywhere in the app; its content view is the quick-action
        // menu, or the removal confirmation that remove clicks.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** Long-presses the view and picks the quick action. */
    private static void action(View v, int id) {
        // The long press opens the quick-action popup; the action is then looked up by id in that
        // popup and clicked.
        v.performLongClick();
        popup().findViewById(id).performClick();
    }

    /** Removes the item: confirms the removal popup, or for a widget the dialog. */
    private void remove(View v, boolean widget) {
        // For a widget, the dialog's Confirm text view is found and clicked; for anything else, a
        // second popup replaces the menu and its content view is clicked as the confirmation.
        action(v, Workspace.ACTION_REMOVE);
        if (widget) {
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            find(dialog, b -> b instanceof TextView && "Confirm".equals(((TextView) b).getText().toString())).performClick();
        } else {
            popup().performClick();
        }
        // Runs the tasks posted to the main looper, so the view and database changes land before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removedItemsLeaveScreenAndDatabase() {
        // Order: icon s, folder F, widget w (the only one confirmed through the dialog), then dock
        // icon d.
        for (long id : new long[]{4, 1, 5, 6}) {
            View v = item(id);
            remove(v, id == 5);
            assertNull(v.getParent());
            // The container condition also checks that the folder's own icons 2 and 3 went with it
            // when id is 1.
            assertEquals(0, rows("_id=? OR container=?", id, id));
        }
        // the dock closes up: one cell less, saved for the portrait row
        assertEquals(4, launcher.getHotseat().getCurLayout().mCountX);
        // Both orientations save the dock size under this one key; the landscape test reads the
        // same key.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_dock_icon_num_0", 0));
        // Dock icon e moves from cellX 1 to 0 to close the gap left by d.
        assertEquals(1, rows("_id=? AND cellX=?", 7, 0));
        // Eleven rows less s, F with its icons a and b, w and d leaves 5: ids 7, 8, 9, 10 and 11.
        assertEquals(5, rows("1=1"));
        // and stays so at the next start
        assertEquals(4, Robolectric.buildActivity(Launcher.class).setup().get().getHotseat().getCurLayout().mCountX);
    }

    /** Robolectric answers only a query for dynamic and pinned shortcuts together: it stands for the pinned query. */
    @Implements(LauncherApps.class)
    public static class PinnedShortcuts extends ShadowLauncherApps {
        /**
         * Whatever query the launcher sends is replaced by a new one holding only flags 3,
         * FLAG_MATCH_DYNAMIC (1) plus FLAG_MATCH_PINNED (2), so the package and id filters of the
         * original are dropped.
         */
        @Implementation
        @Override
        protected List<android.content.pm.ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
            return super.getShortcuts(new LauncherApps.ShortcutQuery().setQueryFlags(3), user);
        }
    }

    @Test
    @Config(shadows = PinnedShortcuts.class)
    public void deepShortcutStaysPinnedUntilItsLastIconGoes() {
        LauncherApps apps = app.getSystemService(LauncherApps.class);
        // Adds one shortcut with the id x named in DEEP, as the one that both icons 10 and 11
        // point to.
        shadowOf(apps).addDynamicShortcut(new android.content.pm.ShortcutInfo.Builder(app, "x").setShortLabel("x").build());
        LauncherApps.ShortcutQuery pinned = new LauncherApps.ShortcutQuery().setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        remove(item(10), false);
        // Icon 11 still refers to the shortcut, so it is still counted after icon 10 goes.
        assertEquals(1, apps.getShortcuts(pinned, Process.myUserHandle()).size());
        remove(item(11), false);
        assertEquals(0, apps.getShortcuts(pinned, Process.myUserHandle()).size());
    }

    @Test
    @Config(qualifiers = "land")
    public void dockIconRemovedInLandscapeSavesTheColumn() {
        remove(item(6), false);
        // In landscape the dock is a column, so its cell count is read from mCountY: five cells
        // less one gives 4.
        assertEquals(4, launcher.getHotseat().getCurLayout().mCountY);
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_dock_icon_num_0", 0));
    }

    @Test
    public void shortcutDraggedOutOfFolderLeavesFolder() {
        // Opening folder F attaches its icons to the view tree, so item(2) can find icon a, whose
        // parent is the Folder.
        item(1).performClick();
        View v = item(2);
        Folder folder = (Folder) v.getParent();
        remove(v, false);
        assertNull(v.getParent());
        // The folder keeps its one remaining icon, and its own row stays in the table.
        assertEquals(1, folder.mInfo.contents.size());
        assertEquals(0, rows("_id=?", 2));
        assertEquals(1, rows("_id=?", 1));
    }

    @Test
    public void privateFolderHoldingAppsStaysWithNotice() {
        // One flattened component name in the JSON list marks the private folder as holding an
        // app, so its removal is refused with a Notice dialog.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_private_folder_apps", "[\"a/.A\"]").commit();
        View v = item(8);
        remove(v, false);
        assertNotNull(v.getParent());
        assertEquals(1, rows("_id=?", 8));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                t -> t instanceof TextView && "Notice".equals(((TextView) t).getText().toString())));
        // With the list emptied, the same removal steps now go through.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_private_folder_apps", "[]").commit();
        remove(v, false);
        assertNull(v.getParent());
        assertEquals(0, rows("_id=?", 8));
    }

    @Test
    public void folderExpandActionsExpandIt() {
        View v = item(1);
        // Each pass picks the expand option whose view id is 119 plus the size; for example, size
        // 3 clicks id 122 and expects a 3 by 3 span on screen and in the row.
        for (int size = 2; size <= 3; size++) {
            action(v, Workspace.ACTION_EXPAND);
            popup().findViewById(119 + size).performClick();
            assertEquals(size, ((CellLayout.LayoutParams) v.getLayoutParams()).cellHSpan);
            assertEquals(1, rows("_id=? AND spanX=? AND spanY=?", 1, size, size));
        }
        // a dock folder expands where it is, leaving the shown page
        launcher.mWorkspace.snapToPage(1);
        // The dock folder G gets the size 2 option, id 121; the shown page must stay page 1.
        action(item(9), Workspace.ACTION_EXPAND);
        popup().findViewById(121).performClick();
        assertEquals(1, launcher.mWorkspace.getCurrentPage());
    }
}
