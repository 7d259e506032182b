/*
 * Static pass-through helpers that each forward one call to an Android framework object given as
 * the first argument, adding only the fixed keys, scripts or values shown.
 */
package android.support.v4.media;

import android.app.Notification;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.os.Bundle;
import android.transition.Transition;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.transition.TransitionKt$doOnCancel$$inlined$addListener$default$1;

public final class a0_2 {
    public static String getTitle(RemoteController.MetadataEditor metadataEditor) {
        // When the title is absent the result is the text "null", not a null reference.
        return metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null");
    }

    public static void setExtras(Notification.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void opPaths(Path path, Path path2, Path path3, Path.Op op) {
        // Sets path to the result of combining path2 and path3 with op; the boolean success result
        // of Path.op is dropped.
        path.op(path2, path3, op);
    }

    public static void addListener(Transition transition, TransitionKt$doOnCancel$$inlined$addListener$default$1 listener) {
        transition.addListener(listener);
    }

    public static void evaluateBodyText(WebView webView, ValueCallback callback) {
        // The script wraps the body's innerText in an object, so callback receives it as a
        // JSON-encoded string with a text field.
        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
    }
}
