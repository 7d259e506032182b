package android.app.wallpaper;

/**
 * Robolectric 4.18's ShadowWallpaperManager names this Android 16 class, which the SDK 35 runtime
 * lacks; without it WallpaperManager cannot load in tests.
 */
public final class WallpaperDescription {
}
