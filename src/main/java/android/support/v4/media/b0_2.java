/*
 * Static pass-through helpers that forward single calls to media, WebView, cursor, motion-event
 * and transition APIs, with the key names or constants fixed here.
 */
package android.support.v4.media;

import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.transition.TransitionKt$doOnPause$$inlined$addListener$default$1;

public final class b0_2 {
    /**
     * Returns -1 when the duration is absent.
     */
    public static long getDuration(RemoteController.MetadataEditor metadataEditor) { return metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1L); }
    /**
     * Process-wide switch that affects every WebView in the app, not one instance.
     */
    public static void enableWebContentsDebugging() { WebView.setWebContentsDebuggingEnabled(true); }
    public static void touchActionName(int i) { MotionEvent.actionToString(i); }
    /**
     * Offers num for the column named boolean_value; MatrixCursor ignores the value if the cursor
     * has no such column.
     */
    public static void addBooleanValue(MatrixCursor.RowBuilder rowBuilder, Integer num) { rowBuilder.add("boolean_value", num); }
    /**
     * Passing null removes any listener set before.
     */
    public static void clearMetadataUpdateListener(RemoteControlClient remoteControlClient) { remoteControlClient.setMetadataUpdateListener(null); }
    public static void addTarget(Transition transition, View view) { transition.addTarget(view); }
    public static void addListener(Transition transition, TransitionKt$doOnPause$$inlined$addListener$default$1 listener) { transition.addListener(listener); }
}
