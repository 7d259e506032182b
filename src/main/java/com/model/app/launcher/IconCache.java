package com.model.app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.model.s10.launcher.R;

import t1.WallpaperColorMode;

/**
 * The apps' icons as a theme draws them: the wallpaper color theme draws each icon's shape in
 * its foreground colour on a disc of its background colour, other themes keep the app's icon.
 */
public class IconCache {
    private final Context mContext;
    private String mThemePackage;
    /** Set when the theme has changed since the icons were drawn. */
    public boolean mHadChangeTheme;
    private int mColorBg, mColorFg;

    public IconCache(Context context) {
        mContext = context;
    }

    public void setThemePackage(String themePackage) {
        mThemePackage = themePackage;
    }

    /** Takes the wallpaper color theme's colours from the preview's wallpaper. */
    public void updateColorAdapterPreview() {
        Palette.Swatch swatch = Palette.from(((BitmapDrawable) mContext.getResources()
                .getDrawable(R.drawable.wallpaper_internal_thumbnail_3)).getBitmap()).generate().getDominantSwatch();
        mColorBg = swatch.getRgb();
        mColorFg = swatch.getTitleTextColor();
    }

    public int getColorBg() {
        return mColorBg;
    }

    public int getColorFg() {
        return mColorFg;
    }

    /** The icon of the activity the intent starts, or the default icon when none is found. */
    public Drawable getIcon(Intent intent) {
        PackageManager pm = mContext.getPackageManager();
        Drawable icon;
        try {
            icon = pm.getActivityIcon(intent);
        } catch (PackageManager.NameNotFoundException e) {
            icon = pm.getDefaultActivityIcon();
        }
        if (!"com.model.s10.launcher.wallpaper_adapter".equals(mThemePackage)) return icon;
        return new BitmapDrawable(mContext.getResources(), Utilities.createWallpaperAdapterBitmap(icon, null,
                mContext, null, mColorBg, mColorFg, WallpaperColorMode.PREVIEW));
    }
}
