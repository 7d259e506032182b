/*
 * Drives the settings screen under Robolectric as a user would, and checks what each tap stores or
 * opens. Every test taps preference rows through click, answers the dialog that appears with press
 * or choose, and then checks the stored preferences, SettingData values, static flags or the
 * intent the screen started. click and press both drain the main looper afterwards, so work the
 * tap posted has run before any check. started() pops the next started intent, so a test reads
 * intents in the same order as its taps, and it gets null once they are used up. State a test sets
 * through SettingData, prefs or static fields is shared with the screen, which is why tests set it
 * before tapping.
 */
package com.model.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.util.HelpActivity;
import com.model.s10.launcher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherSettingTest {
    /**
     * Flattened component name of this app's Launcher activity. The gesture chooser and the
     * hide-apps chooser are expected to store this value when their first row is picked.
     */
    private static final String LAUNCHER = "com.model.s10.launcher/com.model.app.launcher.Launcher";
    /**
     * Kept so that a test can drive lifecycle steps later, as the theme-store test does with pause
     * and resume.
     */
    private ActivityController<LauncherSetting> controller;
    private LauncherSetting setting;
    /**
     * The screen's default shared preferences, which the screen writes through its preference
     * keys.
     */
    private SharedPreferences prefs;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so the preference list is
        // filled before any test taps it.
        controller = Robolectric.buildActivity(LauncherSetting.class).setup();
        setting = controller.get();
        prefs = PreferenceManager.getDefaultSharedPreferences(setting);
    }

    /** Taps the entry of this key or title on a settings screen, as a user would. */
    private static void click(Activity screen, String key) {
        // The cast limits this helper to screens built on the framework PreferenceActivity, such
        // as LauncherSetting and the drawer screen the last test passes in.
        ListView list = ((android.preference.PreferenceActivity) screen).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row's item is a Preference. A row matches on its key or on its title text,
            // which lets entries such as "App drawer" be tapped by title; the first match wins.
            Preference p = (Preference) list.getItemAtPosition(i);
            if (key.equals(p.getKey()) || key.equals(String.valueOf(p.getTitle()))) {
                // An item click on the list goes through the same listener a finger tap does. The
                // null view and id 0 are enough for preference rows.
                list.performItemClick(null, i, 0);
                break;
            }
        }
        // Runs even when no row matched, so the test's next check is the one that notices.
        idle();
    }

    private void click(String key) {
        click(setting, key);
    }

    private static void idle() {
        // Runs every task now queued on the main looper, so dialogs and activity starts posted by
        // a click exist before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        // Gives the most recently created dialog even after it was dismissed. This lets the rate
        // test check isShowing() after a button closes it.
        return ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle();
    }

    /** Checks the item of the shown choice dialog and presses the button. */
    private static void choose(int item, int button) {
        ((AlertDialog) dialog()).getListView().performItemClick(null, item, 0);
        // The item click only marks the choice. The grid tests show that the stored value changes
        // only when the positive button follows, and stays as it was after negative.
        press(button);
    }

    private Intent started() {
        // Removes and returns the next intent the screen started, or null if there is none.
        return shadowOf(setting).getNextStartedActivity();
    }

    private CheckBoxPreference box(String key) {
        // The cast fails for any key whose preference is not a checkbox.
        return (CheckBoxPreference) setting.findPreference(key);
    }

    @Test
    public void helpFeedbackShareAndRateOpenWhatTheySay() {
        // Each help entry starts the help page with its own switch_webview_select value. The tips
        // intent is then built into a HelpActivity to check that this value picks the page title.
        click("pref_help_tips");
        Intent help = started();
        assertEquals(205, help.getIntExtra("switch_webview_select", 0));
        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals(setting.getString(R.string.help_tips), page.getTitle());
        click("pref_help_faq");
        assertEquals(201, started().getIntExtra("switch_webview_select", 0));
        click("pref_help_about");
        assertEquals(206, started().getIntExtra("switch_webview_select", 0));
        // Feedback starts an ACTION_SENDTO mail intent. Share wraps its send intent as
        // EXTRA_INTENT, and that inner intent's text ends with the store query for this package.
        click("pref_feedback");
        assertEquals(Intent.ACTION_SENDTO, started().getAction());
        click("pref_share");
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.model.s10.launcher"));

        // The rate dialog has three buttons. Rate opens the store URI and closes the dialog,
        // cancel closes it and starts nothing, and feedback starts the same mail intent as the
        // feedback entry.
        click("pref_rate");
        dialog().findViewById(R.id.setting_rate_rate).performClick();
        assertTrue(started().getDataString().endsWith("?id=com.model.s10.launcher"));
        assertFalse(dialog().isShowing());
        click("pref_rate");
        dialog().findViewById(R.id.setting_rate_cancel).performClick();
        assertFalse(dialog().isShowing());
        // Null here because the rate tap's intent was already taken at the earlier started() call,
        // and cancel starts none.
        assertNull(started());
        click("pref_rate");
        dialog().findViewById(R.id.setting_rate_feedback).performClick();
        assertEquals(Intent.ACTION_SENDTO, started().getAction());
    }

    @Test
    public void restoreDefaultsOnlyOnConfirm() {
        // The first-run flag is set both ways around a restore. Confirming resets the grid row
        // from 6 back to 5, while the first-run flag keeps whatever value it had.
        SettingData.setIsFirstRunWelcome(setting, false);
        SettingData.setDesktopGridRow(setting, 6);
        click("pref_restore_default");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(6, SettingData.getDesktopGridRow(setting));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, SettingData.getDesktopGridRow(setting));
        assertFalse(SettingData.getIsFirstRunWelcome(setting));
        // terms not yet accepted stay so
        SettingData.setIsFirstRunWelcome(setting, true);
        click("pref_restore_default");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(SettingData.getIsFirstRunWelcome(setting));
    }

    @Test
    public void backupSavesSettingsAndDesktopUnderTypedTitle() {
        SettingData.setDesktopGridRow(setting, 6);
        // Opening the writable database creates launcher.db on disk, so the backup has a file to
        // copy.
        LauncherAppState.getLauncherProvider().getWritableDatabase().close();
        File backups = setting.getExternalFilesDir("backup");
        click("pref_backup");
        EditText title = dialog().findViewById(R.id.backupTitleId);
        // The suggested title is digits in the shape dddd-dd-dd_dd-dd-dd, with a date part and a
        // time part.
        assertTrue(title.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d"));
        press(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling writes nothing, so the backup folder stays empty.
        assertEquals(0, backups.list().length);
        click("pref_backup");
        ((EditText) dialog().findViewById(R.id.backupTitleId)).setText("mine");
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming creates a folder named by the typed title. It holds the database and the
        // default preferences file, and both must be non-empty.
        assertTrue(new File(backups, "mine/launcher.db").length() > 0);
        assertTrue(new File(backups, "mine/com.model.s10.launcher_preferences.xml").length() > 0);
    }

    @Test
    public void exitClosesLauncherAndAsksForHomeApp() {
        // Turns the first run off so that the Launcher built next goes straight to the desktop.
        // With it running, the default-launcher entry's summary reads the yes string.
        SettingData.setIsFirstRunWelcome(setting, false);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(setting.getString(R.string.yes), setting.findPreference("pref_default_launcher").getSummary());
        click("pref_default_launcher");
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        // Exit finishes both the Launcher and the settings screen, then starts a HOME intent so
        // the user can pick a home app.
        click("pref_exit");
        assertTrue(launcher.isFinishing());
        assertTrue(setting.isFinishing());
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void userGuideIsMarkedSeen() {
        // The guide entry marks the guide as seen in prefs and closes settings.
        click("pref_user_guide_entry");
        assertTrue(prefs.getBoolean("pref_user_guide", false));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void gestureStoresThePickedApp() {
        // The gesture entry starts an app chooser. Building that chooser from the intent and
        // tapping its first row stores LAUNCHER under the gesture's own key and finishes the
        // chooser.
        click("pref_guesture_two_fingers_up");
        Intent chooser = started();
        Activity apps = Robolectric.buildActivity(com.model.s.launcher.gesture.AppChooserActivity.class, chooser)
                .setup().get();
        ((android.app.ListActivity) apps).getListView().performItemClick(null, 0, 0);
        assertEquals(LAUNCHER, prefs.getString("pref_guesture_two_fingers_up", null));
        assertTrue(apps.isFinishing());
    }

    @Test
    public void swipeDownTurnsOnOnlyOnConfirm() {
        // Workspace.mSwipeGestureOn is static, so it is set to a known value before the screen
        // reads it.
        Workspace.mSwipeGestureOn = false;
        click("pref_swipe_down");
        // Negative leaves the box unchecked and the flag off. Positive checks the box, turns the
        // flag on and stores "1".
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(box("pref_swipe_down").isChecked());
        assertFalse(Workspace.mSwipeGestureOn);
        click("pref_swipe_down");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(box("pref_swipe_down").isChecked());
        assertTrue(Workspace.mSwipeGestureOn);
        assertEquals("1", prefs.getString("pref_guesture_swipe_down", null));
        // Unchecking takes no dialog: one tap turns the flag off and stores "0".
        click("pref_swipe_down");
        assertFalse(Workspace.mSwipeGestureOn);
        assertEquals("0", prefs.getString("pref_guesture_swipe_down", null));
    }

    @Test
    public void storeDockSidebarAndBadgeScreensOpenWithTheirExtras() {
        // My-theme opens the store on its MINE tab, while the theme-store entry opens it with no
        // tab extra. The sidebar screen gets isDark false.
        click("pref_my_theme");
        assertEquals("MINE", started().getStringExtra("tab"));
        click("pref_dock_background");
        assertTrue(started().getComponent().getClassName().endsWith("DockBgSettingActivity"));
        click("pref_sidebar");
        assertFalse(started().getBooleanExtra("isDark", true));
        click("pref_badge_apps");
        assertTrue(started().getComponent().getClassName().endsWith("DefaultBadgeAppsActivity"));
        click("pref_theme_store");
        assertNull(started().getStringExtra("tab"));
        // After the screen has left for one of these screens, pausing and resuming it is expected
        // to finish it.
        controller.pause().resume();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void dockLabelSearchBarAndDesktopInfo() {
        // Dock labels switch on with one tap, and the search bar toggles on and then off. The
        // how-to entry shows a message dialog holding its content string.
        click("pref_dock_show_label");
        assertTrue(prefs.getBoolean("pref_dock_show_label", false));
        click("pref_persistent_search_bar");
        assertTrue(prefs.getBoolean("pref_persistent_search_bar", false));
        click("pref_persistent_search_bar");
        assertFalse(prefs.getBoolean("pref_persistent_search_bar", true));
        click("pref_desktop_how_to_add_desktop");
        assertEquals(setting.getString(R.string.pref_desktop_how_to_add_desktop_content),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void hideNotificationBarOnlyOnConfirm() {
        // Negative leaves the box unchecked. Positive stores true and disables the dark-icon box,
        // and unchecking again re-enables that box without a dialog.
        click("pref_desktop_hide_notification_bar");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(box("pref_desktop_hide_notification_bar").isChecked());
        click("pref_desktop_hide_notification_bar");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("pref_desktop_hide_notification_bar", false));
        assertFalse(box("pref_desktop_status_dark_icon").isEnabled());
        click("pref_desktop_hide_notification_bar");
        assertTrue(box("pref_desktop_status_dark_icon").isEnabled());
    }

    @Test
    public void showNotificationsNeedsListenerAccess() {
        // Without notification-listener access the box stays unchecked, and the dialog's positive
        // button opens the system listener settings.
        click("pref_desktop_show_notification");
        assertFalse(box("pref_desktop_show_notification").isChecked());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started().getAction());
        // Listing a component of this package in the secure setting grants the access. The next
        // tap then checks the box directly, and the latest dialog is still the earlier one, so no
        // new dialog appeared.
        Settings.Secure.putString(setting.getContentResolver(), "enabled_notification_listeners",
                "com.model.s10.launcher/com.model.s10.launcher.Listener");
        Dialog asked = dialog();
        click("pref_desktop_show_notification");
        assertTrue(box("pref_desktop_show_notification").isChecked());
        assertEquals(asked, dialog());
    }

    @Test
    public void folderGridSizeAndPreview() {
        // Row 1 of the size list applies at once, with no button: it stores 4 rows and 3 columns,
        // and the summary becomes "4 x 3".
        click("pref_max_folder_grid_size");
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 0);
        assertEquals(4, setting.mProfile.folderNumRows);
        assertEquals(4, prefs.getInt("pref_max_folder_grid_row_size", 0));
        assertEquals(3, prefs.getInt("pref_max_folder_grid_column_size", 0));
        assertEquals("4 x 3", setting.pref_max_folder_grid_size.getSummary());
        // the next start shows and checks what was stored
        LauncherAppState.setApplicationContext(setting.getApplicationContext());
        LauncherSetting next = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        assertEquals("4 x 3", next.pref_max_folder_grid_size.getSummary());
        click(next, "pref_max_folder_grid_size");
        assertEquals(1, ((AlertDialog) dialog()).getListView().getCheckedItemPosition());
        // The preview tap stores "1" straight away. After two seconds of main-looper time the
        // stored value is "6".
        click("pref_folder_preview");
        assertEquals("1", prefs.getString("pref_key_folder_preview_background", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("6", prefs.getString("pref_key_folder_preview_background", null));
    }

    /**
     * The icon-size dialog's custom frame holds the SeekBar as its first child, and setProgress
     * moves it as a drag would.
     */
    private void slideIconSize(int progress, int button) {
        click("pref_desktop_icon_size");
        ((SeekBar) ((ViewGroup) dialog().findViewById(R.id.custom)).getChildAt(0)).setProgress(progress);
        press(button);
    }

    @Test
    public void desktopGridAndIconSizeSnapping() {
        // Worked values: progress 46 is stored as 50. Negative on the row dialog keeps 5 rows, and
        // item 2 confirmed gives 6 rows and 6 columns.
        slideIconSize(46, DialogInterface.BUTTON_POSITIVE);
        assertEquals(50, SettingData.getDesktopIconSize(setting));
        click("pref_desktop_grid_row");
        choose(2, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, SettingData.getDesktopGridRow(setting));
        click("pref_desktop_grid_row");
        choose(2, DialogInterface.BUTTON_POSITIVE);
        click("pref_desktop_grid_column");
        choose(2, DialogInterface.BUTTON_POSITIVE);
        assertEquals(6, SettingData.getDesktopGridRow(setting));
        assertEquals(6, SettingData.getDesktopGridColumn(setting));
        // Cancelling at 77 leaves mDesktopIconSize at 40 and the stored 50 unchanged. Progress 3
        // confirmed stores 0, and after column item 1 is confirmed, 77 stores 50.
        slideIconSize(77, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(40, setting.mDesktopIconSize);
        assertEquals(50, SettingData.getDesktopIconSize(setting));
        slideIconSize(3, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, SettingData.getDesktopIconSize(setting));
        click("pref_desktop_grid_column");
        choose(1, DialogInterface.BUTTON_POSITIVE);
        slideIconSize(77, DialogInterface.BUTTON_POSITIVE);
        assertEquals(50, SettingData.getDesktopIconSize(setting));
        click("pref_night_mode");
        choose(1, DialogInterface.BUTTON_POSITIVE);
        assertTrue(SettingData.getNightModeEnable(setting));
    }

    @Test
    public void hiddenAppsArePickedOrShownBehindTheLock() {
        // The hide-apps chooser gets its title as an extra. Row 0 is checked, then the view for
        // the list's last position is clicked, and the chooser's result code and data are handed
        // back to settings. That must store a JSON array holding only LAUNCHER.
        click("pref_hide_apps");
        Intent pick = started();
        assertEquals(setting.getString(R.string.select_app_to_hide), pick.getStringExtra("title"));
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, pick).setup().get();
        ListView apps = chooser.mList;
        apps.performItemClick(null, 0, 0);
        apps.getAdapter().getView(apps.getCount() - 1, null, apps).performClick();
        shadowOf(setting).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("[\"" + LAUNCHER + "\"]", SettingData.getHideAppsJson(setting));
        // Reopening passes the stored list in, so row 0 starts checked.
        click("pref_hide_apps");
        chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started()).setup().get();
        assertTrue(chooser.mList.isItemChecked(0));

        // With IS_IOS_LAUNCHER set, the entry starts an activity for result instead. It uses
        // request code 1001 while the hidden-app lock is off, and 1101 once the lock is on with a
        // pattern stored.
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            click("pref_hide_apps");
            assertEquals(1001, shadowOf(setting).getNextStartedActivityForResult().requestCode);
            prefs.edit().putBoolean("pref_common_lock_hidden_app", true)
                    .putString("pref_common_change_unlock_pattern", "1234").apply();
            click("pref_hide_apps");
            assertEquals(1101, shadowOf(setting).getNextStartedActivityForResult().requestCode);
        } finally {
            // IS_IOS_LAUNCHER is static, so it is put back even if a check fails, keeping other
            // tests on the default path.
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    @Test
    public void drawerSettingsStoreTheirChoiceOnConfirm() {
        // The drawer screen is found by its title and built from the started intent. There the
        // colour style item 1 stores "Dark", and the column dialog keeps 4 on negative and stores
        // 6 for item 2 on positive.
        click("App drawer");
        Activity drawer = Robolectric.buildActivity(ABCDrawerPrefActivity.class, started()).setup().get();
        click(drawer, "drawer_bg_color_style");
        choose(1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Dark", SettingData.getDrawerBgColorStyle(drawer));
        click(drawer, "drawer_grid_column");
        choose(2, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, SettingData.getDrawerGridColumn(drawer));
        click(drawer, "drawer_grid_column");
        choose(2, DialogInterface.BUTTON_POSITIVE);
        assertEquals(6, SettingData.getDrawerGridColumn(drawer));
    }
}
