/*
 * Wrappers for checking and clearing bundle entries, setting a media id and a long metadata value,
 * and enabling nested scrolling.
 */
package android.support.v4.media;

import android.os.PersistableBundle;
import android.view.View;

public final class PersonHelper {

    public static boolean hasPersonCount(PersistableBundle extras) {
        return extras.containsKey("extraPersonCount");
    }

    public static void setMediaId(android.media.MediaDescription.Builder builder, String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void putLong(android.media.MediaMetadata.Builder builder, String key, long value) {
        builder.putLong(key, value);
    }

    public static void clearString(PersistableBundle extras, String key) {
        // Stores a null value instead of removing the key, so containsKey, as used in
        // hasPersonCount, still returns true afterwards.
        extras.putString(key, null);
    }

    public static void enableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(true);
    }
}
