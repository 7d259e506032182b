/*
 * Wrappers for a frame's input-handling time, the lock-screen built-in wallpaper, the system hand
 * pointer and a job content-trigger URI.
 */
package android.support.v4.media;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.FrameMetrics;
import android.view.PointerIcon;

public final class SystemHelper {

    public static long getFrameMetric(FrameMetrics frameMetrics) {
        // FrameMetrics durations are in nanoseconds.
        return frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
    }

    public static Drawable getBuiltInDrawable(WallpaperManager manager) {
        // FLAG_LOCK selects the lock-screen wallpaper rather than the home one.
        return manager.getBuiltInDrawable(WallpaperManager.FLAG_LOCK);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static void addTriggerContentUri(android.app.job.JobInfo.Builder builder, android.app.job.JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }
}
