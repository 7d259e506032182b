package t1;

/**
 * What a wallpaper-coloured icon is drawn for.
 */
public enum WallpaperColorMode {
    PREVIEW
}
