package com.model.s.launcher.util;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

/**
 * Judges the wallpaper's lightness from its palette, so the desktop's text can be set to stand
 * out against it.
 */
public final class AutoChangeColorUtil {
    public static Palette mWallpaperPalette;

    public static boolean isSuperLight(Palette palette) {
        Palette.Swatch swatch = palette.getDominantSwatch();
        return swatch != null && ColorUtils.calculateLuminance(swatch.getRgb()) > 0.5;
    }

    public static boolean isSuperDark(Palette palette) {
        Palette.Swatch swatch = palette.getDominantSwatch();
        return swatch != null && ColorUtils.calculateLuminance(swatch.getRgb()) < 0.1;
    }
}
