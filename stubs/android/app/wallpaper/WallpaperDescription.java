package android.app.wallpaper;

/**
 * Empty stand-in for an Android 16 class that SDK 35 lacks: Robolectric's WallpaperManager shadow
 * refers to it, and without it every WallpaperManager call fails.
 */
public final class WallpaperDescription {
}
