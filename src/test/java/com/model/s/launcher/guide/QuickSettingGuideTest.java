/*
 * Robolectric tests of the first-run theme guide and of the dock's long-press help. The first test
 * seeds two desktop shortcuts and one dock shortcut, then accepts the terms on the launcher. It
 * opens the started QuickSettingActivity, whose two theme cards each preview six icons, and
 * applies first one card and then the other. After each apply, a freshly built launcher must draw
 * its shortcuts like the chosen card's preview, and taps must still start their apps. Applying the
 * second card also stores its theme package and sets a wallpaper; the follow-up dialog leads to
 * home settings. The second test checks that the dock's long-press dialog opens the launcher
 * settings when confirmed.
 */
package com.model.s.launcher.guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.app.launcher.BubbleTextView;
import com.model.app.launcher.ItemInfo;
import com.model.app.launcher.Launcher;
import com.model.app.launcher.LauncherAppState;
import com.model.app.launcher.LauncherSetting;
import com.model.app.launcher.PrivacyActivity;
import com.model.app.launcher.TermsActivity;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import scheduler.UiTaskScheduler;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingGuideTest {
    /**
     * Writes a plain shortcut row (itemType 1) on screen 1, row 0, whose intent is the component
     * URI of the given activity; no spans are set.
     */
    private static void addFavorite(String title, int container, int cellX, Class<?> activity) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("intent", new Intent(RuntimeEnvironment.getApplication(), activity).toUri(0));
        values.put("container", container);
        values.put("screen", 1);
        values.put("cellX", cellX);
        values.put("cellY", 0);
        values.put("itemType", 1);
        LauncherAppState.getLauncherProvider().getWritableDatabase().insert("favorites", null, values);
    }

    private static BubbleTextView cell(View card, int position) {
        RecyclerView preview = card.findViewById(R.id.theme_preview_rv);
        // Only works for a position the preview has laid out, since
        // findViewHolderForAdapterPosition gives null otherwise.
        return (BubbleTextView) preview.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A new start draws the desktop's and the dock's shortcuts in the theme of the card's preview,
     * and a tap on one starts its app.
     */
    private static void assertDesktopDrawnAs(View card) {
        // A new Launcher each call, so it reloads the table and the saved theme; the first view
        // carrying each title is checked.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        for (String title : new String[]{"Settings", "Terms", "Docked"}) {
            ArrayList<View> found = new ArrayList<>();
            launcher.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            TextView shortcut = (TextView) found.get(0);
            // Index 1 is the top compound drawable; only its class is compared with that of
            // preview cell 4 (Terms), not the drawable itself.
            assertEquals(cell(card, 4).getCompoundDrawables()[1].getClass(), shortcut.getCompoundDrawables()[1].getClass());
            shortcut.performClick();
            // A tap must start exactly the component saved in the shortcut's ItemInfo intent.
            assertEquals(((ItemInfo) shortcut.getTag()).getIntent().getComponent(),
                    shadowOf(launcher).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void guideShowsPreviewsMovesSelectionAndAppliesTheChosenTheme() throws Exception {
        // Terms at cellX 0 and Settings at cellX 1 set their order in the preview; Docked sits in
        // the dock.
        addFavorite("Settings", -100, 1, LauncherSetting.class);
        addFavorite("Terms", -100, 0, TermsActivity.class);
        addFavorite("Docked", -101, 0, PrivacyActivity.class);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.findViewById(R.id.terms_go).performClick();
        // Runs main-looper tasks due within one second of the terms button click, so the started
        // guide intent is recorded.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        assertEquals(QuickSettingActivity.class.getName(), guide.getComponent().getClassName());

        QuickSettingActivity activity = Robolectric.buildActivity(QuickSettingActivity.class, guide).setup().get();
        CountDownLatch previewsLoaded = new CountDownLatch(1);
        // Waits up to 20 seconds for the scheduler to run the posted countdown, then idles the
        // main looper to run anything queued on it.
        UiTaskScheduler.post(previewsLoaded::countDown);
        assertTrue(previewsLoaded.await(20, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();
        RecyclerView cards = activity.findViewById(R.id.select_rv);
        assertEquals(2, cards.getChildCount());
        for (int i = 0; i < 2; i++) {
            View card = cards.getChildAt(i);
            assertEquals(6, ((RecyclerView) card.findViewById(R.id.theme_preview_rv)).getAdapter().getItemCount());
            // four dock icons, then the desktop's apps in cell order, the dock's app left out
            for (int p = 0; p < 6; p++) {
                assertNotNull(cell(card, p).getCompoundDrawables()[1]);
            }
            // Terms comes before Settings because its cellX is 0 against 1.
            assertEquals("Terms", cell(card, 4).getText().toString());
            assertEquals("Settings", cell(card, 5).getText().toString());
        }
        // The first card starts out selected, so the first apply uses it.
        assertTrue(cards.getChildAt(0).findViewById(R.id.theme_select_bg).isSelected());
        activity.findViewById(R.id.theme_select_goto).performClick();
        assertDesktopDrawnAs(cards.getChildAt(0));

        // Tapping the second card moves the selection to it and checks its box.
        cards.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(cards.getChildAt(0).findViewById(R.id.theme_select_bg).isSelected());
        assertTrue(cards.getChildAt(1).findViewById(R.id.theme_select_bg).isSelected());
        assertTrue(((CheckBox) cards.getChildAt(1).findViewById(R.id.theme_check_iv)).isChecked());

        activity.findViewById(R.id.theme_select_goto).performClick();
        // Only the saved theme package is checked here; the first apply is checked only by the
        // redrawn desktop.
        assertEquals("com.model.s10.launcher.androidL", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_theme_package_name", null));
        assertDesktopDrawnAs(cards.getChildAt(1));
        // The wallpaper set is read back from a static field of Robolectric's wallpaper shadow
        // through reflection.
        assertEquals(R.drawable.wallpaper_internal_2,
                (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
        // Confirming the dialog shown after the apply starts home settings for a result, with
        // request code 1009.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult home = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_HOME_SETTINGS, home.intent.getAction());
        assertEquals(1009, home.requestCode);
    }

    @Test
    public void dockLongPressShowsGesturesInfoWhoseConfirmOpensSettings() {
        // Cleared here so the launcher is built without the terms step that the first test goes
        // through.
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // performLongClick returns true only when the dock handled the long press.
        assertTrue(launcher.getHotseat().performLongClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(LauncherSetting.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
