package com.model.app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.SeekBar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.BadgeAppsClickListener;
import com.model.s.launcher.FolderGridSizeClickListener;
import com.model.s.launcher.FolderPreviewRunnable;
import com.model.s.launcher.HideAppsClickListener;
import com.model.s.launcher.IconSizeSeekBarListener;
import com.model.s.launcher.RateDialogClickListener;
import com.model.s.launcher.UserGuideClickListener;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s.launcher.setting.pref.BaseSettingActivity;
import com.model.s10.launcher.R;

/**
 * The launcher's settings screen.
 */
public class LauncherSetting extends BaseSettingActivity {
    public static CheckBoxPreference mMissedCallCount;
    /** Set when the home choice may have changed; onResume then refreshes the summary. */
    boolean isUpdataDefaultLauncherSummarry = true;
    private boolean mThemeStoreOpened;
    private Preference mDefaultLauncher;
    CheckBoxPreference pref_desktop_hide_notification_bar;
    CheckBoxPreference pref_desktop_status_dark_icon;
    CheckBoxPreference pref_desktop_show_notification;
    public Preference pref_max_folder_grid_size;
    public DeviceProfile mProfile;
    /** The icon size being picked in the icon-size dialog, 0 to 100 in mIconPart steps. */
    public int mDesktopIconSize;
    public int mIconPart = 10;
    private final LauncherSetting$2 mSidebarReceiver = new LauncherSetting$2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_setting);
        mProfile = LauncherAppState.getInstance().getDynamicGrid().getDeviceProfile();
        mMissedCallCount = (CheckBoxPreference) findPreference("pref_missed_call_count");
        pref_desktop_status_dark_icon = (CheckBoxPreference) findPreference("pref_desktop_status_dark_icon");
        pref_desktop_hide_notification_bar = (CheckBoxPreference) click("pref_desktop_hide_notification_bar",
                new LauncherSetting$59(this));
        pref_desktop_show_notification = (CheckBoxPreference) click("pref_desktop_show_notification",
                new LauncherSetting$62(this));
        click("pref_help_faq", new LauncherSetting$4(this));
        click("pref_help_about", new LauncherSetting$5(this));
        click("pref_help_tips", new LauncherSetting$6(this));
        click("pref_feedback", new LauncherSetting$10(this));
        click("pref_restore_default", new LauncherSetting$11(this));
        click("pref_backup", new LauncherSetting$13(this));
        click("pref_exit", new LauncherSetting$15(this));
        click("pref_guesture_pinch_in", new LauncherSetting$16(this));
        click("pref_guesture_pinch_out", new LauncherSetting$17(this));
        click("pref_guesture_double_tap", new LauncherSetting$18(this));
        click("pref_guesture_two_fingers_up", new LauncherSetting$19(this));
        click("pref_guesture_two_fingers_down", new LauncherSetting$20(this));
        click("pref_guesture_two_fingers_rotate_ccw", new LauncherSetting$21(this));
        click("pref_guesture_two_fingers_rotate_cw", new LauncherSetting$22(this));
        click("pref_guesture_three_fingers_up", new LauncherSetting$23(this));
        click("pref_guesture_three_fingers_down", new LauncherSetting$24(this));
        click("pref_theme_store", new LauncherSetting$38(this));
        click("pref_my_theme", new LauncherSetting$39(this));
        click("pref_dock_background", new LauncherSetting$46(this));
        findPreference("pref_dock_show_label").setOnPreferenceChangeListener(new LauncherSetting$49(this));
        CheckBoxPreference searchBar = (CheckBoxPreference) findPreference("pref_persistent_search_bar");
        searchBar.setOnPreferenceClickListener(new LauncherSetting$56(this, searchBar));
        click("pref_desktop_how_to_add_desktop", new LauncherSetting$58(this));
        mDefaultLauncher = findPreference("pref_default_launcher");
        mDefaultLauncher.setOnPreferenceChangeListener(new LauncherSetting$69(this));
        click("pref_sidebar", new LauncherSetting$102(this));
        click("pref_share", new ShareAppPreferenceListener(this));
        click("pref_rate", new RateDialogClickListener(this));
        click("pref_user_guide_entry", new UserGuideClickListener(this));
        click("pref_badge_apps", new BadgeAppsClickListener(this));
        click("pref_hide_apps", new HideAppsClickListener(this));
        click("pref_folder_preview", p -> getWindow().getDecorView().post(new FolderPreviewRunnable(this)));
        pref_max_folder_grid_size = click("pref_max_folder_grid_size", p -> {
            new MaterialAlertDialogBuilder(this).setTitle(p.getTitle())
                    .setSingleChoiceItems(new String[]{"3 x 3", "4 x 3", "5 x 3"}, mProfile.folderNumRows - 3,
                            new FolderGridSizeClickListener(this, this)).show();
            return false;
        });
        pref_max_folder_grid_size.setSummary(mProfile.folderNumRows + " x " + mProfile.folderNumColumns);
        click("pref_swipe_down", p -> {
            CheckBoxPreference swipeDown = (CheckBoxPreference) p;
            if (swipeDown.isChecked()) {
                // stays off until the dialog is confirmed
                swipeDown.setChecked(false);
                new MaterialAlertDialogBuilder(this).setTitle(p.getTitle())
                        .setMessage(R.string.pref_swipe_down_content)
                        .setPositiveButton(R.string.confirm, new SwipeGestureEnableListener(this, swipeDown, null))
                        .setNegativeButton(R.string.cancel, null).show();
            } else {
                Workspace.mSwipeGestureOn = false;
                SettingData.setGuestureAction(this, "pref_guesture_swipe_down", "0");
            }
            return false;
        });
        click("pref_desktop_icon_size", p -> {
            SeekBar bar = new SeekBar(this);
            bar.setMax(100);
            mDesktopIconSize = SettingData.getDesktopIconSize(this);
            bar.setProgress(mDesktopIconSize);
            bar.setOnSeekBarChangeListener(new IconSizeSeekBarListener(this));
            new MaterialAlertDialogBuilder(this).setTitle(p.getTitle()).setView(bar)
                    .setPositiveButton(R.string.confirm, new BaseSettingClickListener(this, this, 1))
                    .setNegativeButton(R.string.cancel, null).show();
            return false;
        });
        click("pref_desktop_grid_row", p -> showChoice(p, new String[]{"4", "5", "6", "7"},
                SettingData.getDesktopGridRow(this) - 4, new LauncherSettingClickListener(this, this, 0)));
        click("pref_desktop_grid_column", p -> showChoice(p, new String[]{"4", "5", "6"},
                SettingData.getDesktopGridColumn(this) - 4, new LauncherSettingClickListener(this, this, 1)));
        click("pref_night_mode", p -> showChoice(p, new String[]{getString(R.string.no), getString(R.string.yes)},
                SettingData.getNightModeEnable(this) ? 1 : 0, new LauncherSettingDialogListener(this, this)));
        registerReceiver(mSidebarReceiver,
                new IntentFilter("com.model.s10.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW"));
    }

    private Preference click(String key, Preference.OnPreferenceClickListener listener) {
        Preference preference = findPreference(key);
        preference.setOnPreferenceClickListener(listener);
        return preference;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the theme store: close, so the desktop shows what was applied there
        if (mThemeStoreOpened) {
            mThemeStoreOpened = false;
            finish();
        }
        if (isUpdataDefaultLauncherSummarry) {
            isUpdataDefaultLauncherSummarry = false;
            mDefaultLauncher.setSummary(isDefaultLauncher(this) ? R.string.yes : R.string.no);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == RESULT_OK) {
            SettingData.setHideAppsJson(this, data.getStringExtra("json"));
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mSidebarReceiver);
        super.onDestroy();
    }

    /** Whether the system's home app is this one. */
    public static boolean isDefaultLauncher(Context context) {
        ResolveInfo home = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        return home != null && context.getPackageName().equals(home.activityInfo.packageName);
    }

    /** Marks the theme store as opened from here. */
    static boolean markThemeStoreOpened(LauncherSetting setting) {
        return setting.mThemeStoreOpened = true;
    }

    /** Confirm of the desktop rows dialog. */
    public static void onFirstSettingDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SettingData.setDesktopGridRow(activity, 4 + choice(dialog));
    }

    /** Confirm of the desktop columns dialog. */
    public static void onSecondSettingDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SettingData.setDesktopGridColumn(activity, 4 + choice(dialog));
    }

    /** Confirm of the night mode dialog. */
    public static void onPrefDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SettingData.setNightModeEnable(activity, choice(dialog) == 1);
    }

    /** Confirm of the icon-size dialog: keeps the size its slider snapped to. */
    public static void onBaseDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SettingData.setDesktopIconSize(activity, setting.mDesktopIconSize);
    }
}
