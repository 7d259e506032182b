/*
 * Wrappers that switch off nested scrolling, attach a heads-up view to a notification and fill
 * media description and metadata builders.
 */
package android.support.v4.media;

import android.app.Notification;
import android.media.Rating;
import android.view.View;
import android.widget.RemoteViews;

public final class NotificationHelper {

    public static void disableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(false);
    }

    public static void setHeadsUpContentView(Notification notification, RemoteViews remoteViews) {
        // Writes the public field directly; a null remoteViews clears any heads-up view already
        // set.
        notification.headsUpContentView = remoteViews;
    }

    public static void setSubtitle(android.media.MediaDescription.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void putRating(android.media.MediaMetadata.Builder builder, String key, Rating value) {
        builder.putRating(key, value);
    }
}
