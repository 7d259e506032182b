/*
 * Static pass-throughs for wallpaper drawables, transition listeners and set membership,
 * remote-control rating metadata and a codec feature check. Nothing is stored between calls.
 */
package android.support.v4.media;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.RemoteControlClient;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionSet;

import androidx.core.transition.TransitionKt$doOnStart$$inlined$addListener$default$1;

public final class CompatHelper {

    public static Drawable getCenteredBuiltInDrawable(WallpaperManager wallpaperManager, int width, int height) {
        // The arguments after the size are scaleToFit, then horizontal and vertical alignment.
        // 0.5f on both axes centres the image, and true scales it to fit, which is the only
        // difference from getBuiltInDrawable below.
        return wallpaperManager.getBuiltInDrawable(width, height, true, 0.5f, 0.5f);
    }

    public static void removeListener(Transition transition, Transition.TransitionListener transitionListener) {
        transition.removeListener(transitionListener);
    }

    public static Drawable getBuiltInDrawable(WallpaperManager wallpaperManager, int width, int height) {
        return wallpaperManager.getBuiltInDrawable(width, height, false, 0.5f, 0.5f);
    }

    public static void putParcelable(RemoteControlClient.MetadataEditor metadataEditor, Parcelable parcelable) {
        // Stores the rating under the others' rating key, while RatingHelper.putObjectKey uses the
        // user rating key.
        metadataEditor.putObject(RemoteControlClient.MetadataEditor.RATING_KEY_BY_OTHERS, parcelable);
    }

    public static void addListener(Transition transition, Transition.TransitionListener transitionListener) {
        transition.addListener(transitionListener);
    }

    /**
     * Overload for the start-callback listener type; Java picks it when the static type matches,
     * but both overloads just call addListener.
     */
    public static void addListener(Transition transition, TransitionKt$doOnStart$$inlined$addListener$default$1 transitionListener) {
        transition.addListener(transitionListener);
    }

    public static void removeTransition(TransitionSet transitionSet, Transition transition) {
        transitionSet.removeTransition(transition);
    }

    public static boolean supportsAdaptivePlayback(MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported("adaptive-playback");
    }
}
