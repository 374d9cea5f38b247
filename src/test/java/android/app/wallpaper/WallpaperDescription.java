package android.app.wallpaper;

/**
 * Empty test stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this class, which
 * android-all 15 lacks.
 */
public final class WallpaperDescription {
}
