package com.model.s.launcher.guide;

/**
 * The colours of the wallpaper color theme's icon shapes, as the theme preview last drew them.
 */
public class ThemeIconShapeFragment {
    public static int sColorBg;
    public static int sColorFg;
}
