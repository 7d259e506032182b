/*
 * Wrappers that read a bundle string, fill media description and metadata builders, clear a
 * session queue and turn on outline clipping.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.PersistableBundle;
import android.view.View;

public final class MediaHelper {

    public static String getKey(PersistableBundle extras) {
        // Returns null when the bundle has no "key" entry.
        return extras.getString("key");
    }

    public static void setTitle(android.media.MediaDescription.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }

    public static void putBitmap(android.media.MediaMetadata.Builder builder, String key, Bitmap bitmap) {
        builder.putBitmap(key, bitmap);
    }

    public static void clearQueue(MediaSession session) {
        // A null queue is passed, not an empty list.
        session.setQueue(null);
    }

    public static void enableClipToOutline(View view) {
        view.setClipToOutline(true);
    }
}
