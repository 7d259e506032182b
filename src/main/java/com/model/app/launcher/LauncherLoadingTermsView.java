/*
 * Shows a first-run terms screen: a logo, a go button, a text line whose "Terms" and "Privacy"
 * words open their own activities, and an underlined exit link that finishes the host activity.
 * The host wires it up through setBrother, which hides the main layer, setLauncher and
 * setSlidingMenuView. When the go ripple finishes, the view posts a runnable, may open a guide or
 * quick-setting activity, and after 0 or 500 ms hides itself, shows the brother layer and
 * repositions the sliding menu. It also clears the first-run welcome setting and schedules a task
 * that picks light or dark colors from the wallpaper palette.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.example.search.view.RippleView;
import com.model.s.launcher.guide.QuickSettingActivity;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.util.AutoChangeColorUtil;
import com.model.s.slidingmenu.lib.SlidingMenu;
import com.model.s10.launcher.R;

import scheduler.UiTaskScheduler;

public class LauncherLoadingTermsView extends RelativeLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set by the setters below and dereferenced inside the listeners built in onFinishInflate, so
     * all three must be set before the go button or exit link is used.
     */
    View brother;
    Activity mLauncher;
    SlidingMenu mSlidingMenu;

    private View logo;
    private RippleView go;
    private TextView detail, exit;
    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        logo = findViewById(R.id.terms_logo);
        go = findViewById(R.id.terms_go);
        go.setScaleX(0.9f);
        go.setScaleY(0.9f);
        detail = findViewById(R.id.terms_detail);
        exit = findViewById(R.id.terms_exit);
        exit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        go.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public final void onComplete(RippleView rippleview) {
                // Posted to UiTaskScheduler with this view; the wallpaper color task below goes
                // through the same scheduler.
                UiTaskScheduler.post(new UmengInitRunnable(LauncherLoadingTermsView.this));
                // Delay in milliseconds before the handover to the brother layer: 500 when the
                // guide activity was opened over the launcher, 0 otherwise.
                int iosGuidShowTime;
                if (Utilities.IS_IOS_LAUNCHER) {
                    // mLauncher must really be a Launcher on this branch, or the cast throws
                    // ClassCastException.
                    if (((Launcher) mLauncher).mSidebarGuide != null) {
                        ((Launcher) mLauncher).mSidebarGuide.setVisibility(View.VISIBLE);
                    }
                    Intent localIntent = new Intent(mLauncher, IOSGuideActivity.class);

                    // Started for a result with request code 1633 and no transition animation, so
                    // the guide appears over the launcher at once.
                    mLauncher.startActivityForResult(localIntent, 1633);
                    mLauncher.overridePendingTransition(0, 0);

                    iosGuidShowTime = 500;
                } else {
                    if (Utilities.IS_XDROID_LAUNCHER) {
                        mLauncher.startActivity(new Intent(mLauncher, QuickSettingActivity.class));
                    }
                    iosGuidShowTime = 0;
                }
                // The new Handler binds to the calling thread's Looper. Example: in circle mode, a
                // brother translationX of 120.7 truncates to 120, not 0, so with the menu closed
                // it moves to 0; otherwise, in circle mode or with the menu open, it recenters
                // once more.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        brother.setVisibility(View.VISIBLE);
                        setVisibility(View.GONE);
                        mSlidingMenu.moveToCenter();
                        if (Utilities.IS_CIRCLE_MODE
                                && (int) brother.getTranslationX() != 0 && !mSlidingMenu.isOpened()) {
                            mSlidingMenu.moveTo(0);
                        } else if ((Utilities.IS_CIRCLE_MODE || mSlidingMenu.isOpened())) {
                            mSlidingMenu.moveToCenter();
                        }
                    }
                }, iosGuidShowTime);

                // Written right away, before the delayed handover runnable has run.
                SettingData.setIsFirstRunWelcome(getContext(),false);

                // pick light or dark text colors to match the wallpaper
                UiTaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                // Runs only with automatic color mode on and night mode off; otherwise the stored
                // colors stay as they are.
                if (SettingData.getColorModeAuto(getContext()) && !SettingData.getNightModeEnable(getContext())) {
                    Context context = getContext();
                    // read the wallpaper's color palette
                    try {
                        WallpaperManager manager = WallpaperManager.getInstance(context);
                        Drawable wallpaperDrawable = manager.getDrawable();
                        // A wallpaper drawable that is not a BitmapDrawable throws here, and a
                        // null drawable throws on getBitmap; both land in the catch below, leaving
                        // mWallpaperPalette at whatever value it held before.
                        Bitmap wallpaper = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                        if ((null == wallpaper) || (wallpaper.isRecycled())) {
                            AutoChangeColorUtil.mWallpaperPalette = null;
                        } else {
                            // clearFilters drops Palette's default swatch filters, so every color
                            // region of the bitmap counts.
                            AutoChangeColorUtil.mWallpaperPalette = Palette.from(wallpaper).clearFilters().generate();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != AutoChangeColorUtil.mWallpaperPalette) {
                        String itemLightValue;
                        // Any palette not judged super light is treated as dark and gives the
                        // string "false".
                        if (AutoChangeColorUtil.isSuperLight(AutoChangeColorUtil.mWallpaperPalette)) {
                            itemLightValue = "true";
                        } else {
                            AutoChangeColorUtil.isSuperDark(AutoChangeColorUtil.mWallpaperPalette);
                            itemLightValue = "false";
                        }

                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                        String oldItemLightValue = prefs.getString("pref_wallpaper_is_light", null);
                        // Example: stored "true" and new "true" returns with no writes; stored
                        // null or "false" with new "true" falls through and rewrites every color
                        // setting.
                        if (null != oldItemLightValue && oldItemLightValue.equals(itemLightValue)) {
                            return;
                        }
                        // the stored value differs, so the colors have to change
                        if (itemLightValue.equals("true")) {

                            SettingData.setWeatherIcon(LauncherApplication.getContext(), true);

                            SettingData.setPageIndicatorColor(getResources().getColor(R.color.wallpaper_change_light), getContext());
                            SettingData.setDesktopIconLabelColor(getResources().getColor(R.color.wallpaper_change_light), getContext());
                            SettingData.setDrawerBgColorStyle(getContext(), "Light");
                        } else {

                            SettingData.setWeatherIcon(LauncherApplication.getContext(), false);

                            SettingData.setPageIndicatorColor(getResources().getColor(R.color.wallpaper_change_dark), getContext());
                            SettingData.setDesktopIconLabelColor(getResources().getColor(R.color.wallpaper_change_dark), getContext());
                            SettingData.setDrawerBgColorStyle(getContext(), "Dark");
                        }

                        // Records the new value after the color writes, for the next comparison.
                        SettingData.setWallpaperIsLight(getContext(), itemLightValue);
                    }
                }
            }
            });

            }
        });

        String td = getContext().getResources().getString(R.string.native_show);
        SpannableStringBuilder style = new SpannableStringBuilder(td);
        // The string resource must contain "Terms" and "Privacy": indexOf returns -1 when a word
        // is absent, and setSpan then throws IndexOutOfBoundsException. The offsets 5 and 7 are
        // those words' lengths, so each span covers exactly the first occurrence of one word.
        int ss = td.indexOf("Terms");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(new Intent(getContext(), TermsActivity.class));
            }
        }, ss, ss + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.WHITE), ss, ss + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), ss, ss + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss = td.indexOf("Privacy");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(new Intent(getContext(), PrivacyActivity.class));
            }
        }, ss, ss + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.WHITE), ss, ss + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), ss, ss + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // links would not respond.
        detail.setMovementMethod(LinkMovementMethod.getInstance());
        detail.setText(style);

        exit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Finishes the host activity, so setLauncher must have run before the exit link is
                // tapped.
                mLauncher.finish();
            }
        });

    }

    public LauncherLoadingTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * The brother layer stays hidden until the go button's delayed runnable makes it visible
     * again.
     */
    public final void setBrother(DragLayer viewGroup) {
        brother = viewGroup;
        brother.setVisibility(View.GONE);
    }

    public final void setLauncher(Activity launcher) {
        mLauncher = launcher;
    }

    /**
     * Used only by the delayed handover runnable to reposition the menu.
     */
    public final void setSlidingMenuView(SlidingMenu slidingMenu) {
        mSlidingMenu = slidingMenu;
    }
}
