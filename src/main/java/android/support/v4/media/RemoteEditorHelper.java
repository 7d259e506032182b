/*
 * Reads the artist name from a remote controller's metadata.
 */
package android.support.v4.media;

import android.media.MediaMetadataRetriever;
import android.media.RemoteController;

public final class RemoteEditorHelper {

    public static String getStringValue(RemoteController.MetadataEditor metadataEditor) {
        // If the artist is absent, the result is the four-letter string "null", not a null
        // reference.
        return metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "null");
    }
}
