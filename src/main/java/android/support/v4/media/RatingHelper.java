/*
 * Wrappers for star ratings, accessibility range info, path boolean ops, remote-control seeking
 * and rating metadata, and transition listener and view setup.
 */
package android.support.v4.media;

import android.graphics.Path;
import android.media.Rating;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.transition.TransitionKt$doOnEnd$$inlined$addListener$default$1;

public final class RatingHelper {

    public static Rating createStarRating(float rating, int maxStars) {
        // The argument order is reversed, with maxStars first as the star style and rating second,
        // so createStarRating(3.5f, 5) calls newStarRating(5, 3.5f).
        return Rating.newStarRating(maxStars, rating);
    }

    public static AccessibilityNodeInfo.RangeInfo obtainRangeInfo(float min, float max, float current, int type) {
        // Reorders the arguments so type comes first, then min, max and current.
        return AccessibilityNodeInfo.RangeInfo.obtain(type, min, max, current);
    }

    public static void opPaths(Path first, Path other, Path.Op op) {
        // first is changed in place to the result of combining it with other under op.
        first.op(other, op);
    }

    public static void putObjectKey(RemoteControlClient.MetadataEditor metadataEditor, Parcelable parcelable) {
        // Writes the user's own rating key, unlike CompatHelper.putParcelable.
        metadataEditor.putObject(RemoteControlClient.MetadataEditor.RATING_KEY_BY_USER, parcelable);
    }

    public static void seekTo(RemoteController remoteController, long newPositionMs) {
        remoteController.seekTo(newPositionMs);
    }

    public static void addListener(Transition transition, TransitionKt$doOnEnd$$inlined$addListener$default$1 transitionListener) {
        transition.addListener(transitionListener);
    }

    public static void setView(TransitionValues transitionValues, View view) {
        transitionValues.view = view;
    }
}
