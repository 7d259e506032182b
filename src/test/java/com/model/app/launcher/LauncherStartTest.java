/*
 * Tests the Launcher's first start: the terms page shown over a hidden drag layer, the Go button
 * that accepts it, the links in the terms text, and the options menu. A shadow of WallpaperManager
 * gives back whatever drawable a test puts in its static field. acceptTerms uses this to make the
 * wallpaper one solid colour and check how the launcher colours the desktop for it. acceptTerms
 * also waits for background work: after tapping Go it advances the main looper one second, then
 * blocks until a task posted to UiTaskScheduler has run.
 */
package com.model.app.launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.model.s.launcher.guide.QuickSettingActivity;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.slidingmenu.lib.SlidingMenu;
import com.model.s10.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import scheduler.UiTaskScheduler;

/**
 * Applies the Wallpaper shadow to every test in the class, in place of Robolectric's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherStartTest.Wallpaper.class)
public class LauncherStartTest {
    /** The device's wallpaper as getDrawable gives it, which Robolectric's own shadow does not. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static, so a test can set it before the Launcher reads it; each acceptTerms call
         * replaces it.
         */
        static Drawable drawable;

        @Implementation
        protected Drawable getDrawable() {
            // Gives the drawable last set, or null if none has been set yet.
            return drawable;
        }
    }

    private static Launcher start() {
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** Starts a first run over a wallpaper of the colour, taps Go and lets its work finish. */
    private static Launcher acceptTerms(int wallpaperColor) throws InterruptedException {
        // A 40 by 40 bitmap filled with one colour, so the whole wallpaper is that colour.
        Bitmap wallpaper = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(wallpaperColor);
        Wallpaper.drawable = new BitmapDrawable(wallpaper);
        Launcher launcher = start();
        // Before the terms are accepted the desktop's drag layer is hidden.
        assertEquals(View.GONE, launcher.mDragLayer.getVisibility());
        ((SlidingMenu) launcher.findViewById(R.id.sliding_menu)).moveTo(300);
        launcher.findViewById(R.id.terms_go).performClick();
        // Advances one second of main-looper time so delayed work from the Go tap runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        CountDownLatch done = new CountDownLatch(1);
        UiTaskScheduler.post(done::countDown);
        // await returns false if ten seconds pass without the marker task running, which fails the
        // check.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return launcher;
    }

    @Test
    public void goShowsDesktopAndColoursItByWallpaper() throws Exception {
        // A white wallpaper gives a visible desktop, a hidden terms panel, a closed menu and the
        // first-run flag off. It also starts QuickSettingActivity and stores "true" as a string
        // under pref_wallpaper_is_light.
        Launcher launcher = acceptTerms(Color.WHITE);
        assertEquals(View.VISIBLE, launcher.mDragLayer.getVisibility());
        assertEquals(View.GONE, ((View) launcher.findViewById(R.id.terms_go).getParent()).getVisibility());
        assertFalse(((SlidingMenu) launcher.findViewById(R.id.sliding_menu)).isOpened());
        assertFalse(SettingData.getIsFirstRunWelcome(launcher));
        assertEquals(QuickSettingActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(launcher)
                .getString("pref_wallpaper_is_light", null));
        // the next start shows no terms
        Launcher next = start();
        assertNull(next.findViewById(R.id.terms_go));
        assertEquals(View.VISIBLE, next.mDragLayer.getVisibility());

        // Turning the first run back on replays the flow over black. That stores "false" and sets
        // the icon label colour to wallpaper_change_dark.
        SettingData.setIsFirstRunWelcome(launcher, true);
        launcher = acceptTerms(Color.BLACK);
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(launcher)
                .getString("pref_wallpaper_is_light", null));
        assertEquals(launcher.getColor(R.color.wallpaper_change_dark), PreferenceManager
                .getDefaultSharedPreferences(launcher).getInt("pref_desktop_icon_label_color", 0));
    }

    @Test
    public void termsWordsOpenTheirScreensAndExitCloses() {
        Launcher launcher = start();
        TextView detail = launcher.findViewById(R.id.terms_detail);
        Spanned text = (Spanned) detail.getText();
        // The terms text is expected to carry two clickable spans. The first opens TermsActivity
        // and the second opens PrivacyActivity.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(detail);
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
        links[1].onClick(detail);
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        TermsActivity screen = Robolectric.buildActivity(TermsActivity.class, terms).setup().get();
        // The terms screen's content view holds a scroll container, and its first child shows
        // terms_text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.terms_text), ((TextView) scroll.getChildAt(0)).getText().toString());
        launcher.findViewById(R.id.terms_exit).performClick();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void menuOpensSettings() {
        // With the first run off, the Launcher opens on the desktop rather than the terms page.
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        Launcher launcher = start();
        launcher.openOptionsMenu();
        // Opens the options menu and runs its item 0, which starts the settings screen.
        launcher.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0);
        assertEquals(LauncherSetting.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
