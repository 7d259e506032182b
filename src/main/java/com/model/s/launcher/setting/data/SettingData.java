/*
 * Each static accessor reads or writes one key of the default shared preferences, and a getter
 * returns its fixed default while the key was never written. Setters use apply, which updates the
 * in-memory values at once and writes to disk in the background, so a getter right after a setter
 * sees the new value. Clearing these preferences, as the restore-defaults confirm does, sends
 * every getter back to its default.
 */
package com.model.s.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The launcher's settings, kept in the app's default shared preferences (the file that
 * PreferenceHelper.getPreferencesName names).
 */
public final class SettingData {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getIsFirstRunWelcome(Context context) {
        // Defaults to true, so a fresh install counts as a first run; the restore confirm reads
        // this flag before its clear and writes it back after.
        return prefs(context).getBoolean("pref_is_first_run_welcome", true);
    }

    public static void setIsFirstRunWelcome(Context context, boolean firstRun) {
        prefs(context).edit().putBoolean("pref_is_first_run_welcome", firstRun).apply();
    }

    public static boolean getColorModeAuto(Context context) {
        // True when never set.
        return prefs(context).getBoolean("pref_color_mode_auto", true);
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    public static void setNightModeEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_night_mode_enable", enable).apply();
    }

    public static void setWeatherIcon(Context context, boolean light) {
        // Same key as getWeatherIcon, which reads false until this is called.
        prefs(context).edit().putBoolean("pref_weather_icon_light", light).apply();
    }

    /** Whether the wallpaper is light, as the weather icons and texts follow it. */
    public static boolean getWeatherIcon(Context context) {
        return prefs(context).getBoolean("pref_weather_icon_light", false);
    }

    public static void setThemePackageName(Context context, String themePackage) {
        prefs(context).edit().putString("pref_theme_package_name", themePackage).apply();
    }

    public static String getThemePackageName(Context context) {
        // Null until a theme is saved, such as by the guide's go.
        return prefs(context).getString("pref_theme_package_name", null);
    }

    /**
     * Takes the color first and the context second, the reverse of most setters here; the label
     * color setter below does the same.
     */
    public static void setPageIndicatorColor(int color, Context context) {
        prefs(context).edit().putInt("pref_page_indicator_color", color).apply();
    }

    public static void setDesktopIconLabelColor(int color, Context context) {
        prefs(context).edit().putInt("pref_desktop_icon_label_color", color).apply();
    }

    public static void setDrawerBgColorStyle(Context context, String style) {
        prefs(context).edit().putString("pref_drawer_bg_color_style", style).apply();
    }

    public static String getDrawerBgColorStyle(Context context) {
        // "Light" when never set.
        return prefs(context).getString("pref_drawer_bg_color_style", "Light");
    }

    public static int getDrawerGridColumn(Context context) {
        return prefs(context).getInt("pref_drawer_grid_column", 4);
    }

    public static void setDrawerGridColumn(Context context, int column) {
        prefs(context).edit().putInt("pref_drawer_grid_column", column).apply();
    }

    /** "true" or "false", the form the terms screen compares. */
    public static void setWallpaperIsLight(Context context, String light) {
        prefs(context).edit().putString("pref_wallpaper_is_light", light).apply();
    }

    public static void setDockIconNum(Context context, int num, long screenId) {
        // One key per screen: screen id 3 writes "pref_dock_icon_num_3", so each dock page keeps
        // its own count.
        prefs(context).edit().putInt("pref_dock_icon_num_" + screenId, num).apply();
    }

    public static int getDockIconNum(Context context, long screenId) {
        // Returns 5 for a screen id with nothing stored.
        return prefs(context).getInt("pref_dock_icon_num_" + screenId, 5);
    }

    public static String getPrivateFolderAppsJson(Context context) {
        // An empty string when nothing is stored.
        return prefs(context).getString("pref_private_folder_apps", "");
    }

    /** The removed apps' short component names, each followed by ';'. */
    public static String getOS14RemoveAppsComponentName(Context context) {
        return prefs(context).getString("pref_os14_remove_apps", "");
    }

    public static void setOS14RemoveAppsComponentName(Context context, String names) {
        prefs(context).edit().putString("pref_os14_remove_apps", names).apply();
    }

    public static void setGuestureAction(Context context, String key, String action) {
        // The key is whatever the caller passes, such as the "key" extra in AppChooserActivity, so
        // each gesture keeps its own entry.
        prefs(context).edit().putString(key, action).apply();
    }

    public static int getDesktopGridRow(Context context) {
        // The desktop grid defaults to 5 rows by 4 columns; Workspace.addScreen reads both each
        // time it builds a page.
        return prefs(context).getInt("pref_desktop_grid_row", 5);
    }

    public static int getDesktopGridColumn(Context context) {
        return prefs(context).getInt("pref_desktop_grid_column", 4);
    }

    public static void setDesktopGridRow(Context context, int row) {
        prefs(context).edit().putInt("pref_desktop_grid_row", row).apply();
    }

    public static void setDesktopGridColumn(Context context, int column) {
        prefs(context).edit().putInt("pref_desktop_grid_column", column).apply();
    }

    /** 0 to 100, in the icon-size dialog's steps. */
    public static int getDesktopIconSize(Context context) {
        // 50 when unset, the middle of the 0 to 100 range.
        return prefs(context).getInt("pref_desktop_icon_size", 50);
    }

    public static void setDesktopIconSize(Context context, int size) {
        prefs(context).edit().putInt("pref_desktop_icon_size", size).apply();
    }

    public static String getHideAppsJson(Context context) {
        return prefs(context).getString("pref_hide_apps", "");
    }

    /** A JSON array of the hidden apps' component names. */
    public static void setHideAppsJson(Context context, String json) {
        prefs(context).edit().putString("pref_hide_apps", json).apply();
    }

    public static boolean getCommonLockHiddenApp(Context context) {
        // False until set.
        return prefs(context).getBoolean("pref_common_lock_hidden_app", false);
    }

    public static String getCommonChangeUnlockPattern(Context context) {
        return prefs(context).getString("pref_common_change_unlock_pattern", "");
    }
}
