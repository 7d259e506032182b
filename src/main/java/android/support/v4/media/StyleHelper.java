/*
 * Wrappers that set a big-picture notification's large icon, a media description's URI and a
 * static layout's text direction; each one only forwards its arguments.
 */
package android.support.v4.media;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.TextDirectionHeuristic;

public final class StyleHelper {

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }

    public static void setMediaUri(android.media.MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void setTextDirection(android.text.StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }
}
