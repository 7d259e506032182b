/*
 * Wrappers that read bundle extras, move a view's drawable hotspot and set a rounded outline.
 */
package android.support.v4.media;

import android.graphics.Outline;
import android.os.PersistableBundle;
import android.view.View;

public final class ViewHelper {

    public static boolean hasExtraLongLived(PersistableBundle extras) {
        return extras.containsKey("extraLongLived");
    }

    public static String getUri(PersistableBundle extras) {
        // Returns null when no "uri" entry exists.
        return extras.getString("uri");
    }

    public static void hotspotChanged(float x, float y, View view) {
        view.drawableHotspotChanged(x, y);
    }

    public static void setRoundRect(android.graphics.Outline outline, int width, int height, float radius) {
        // The rectangle always starts at the origin, so width and height are its right and bottom
        // edges.
        outline.setRoundRect(0, 0, width, height, radius);
    }
}
