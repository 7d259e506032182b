/*
 * Wrappers for removing an accessibility child, reading a locus id from extras and setting media
 * description and metadata fields.
 */
package android.support.v4.media;

import android.net.Uri;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeHelper {

    public static boolean removeChildView(View view, AccessibilityNodeInfo root) {
        // Returns the platform's result, which is false when the view was not a child of root.
        return root.removeChild(view);
    }

    public static String getLocusId(PersistableBundle extras) {
        return extras.getString("extraLocusId");
    }

    public static void setIconUri(android.media.MediaDescription.Builder builder, Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void putString(android.media.MediaMetadata.Builder builder, String key, String value) {
        builder.putString(key, value);
    }
}
