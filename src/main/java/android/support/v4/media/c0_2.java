/*
 * Static pass-through helpers for media artwork, view accessibility, cursor rows, transition
 * targets and running JavaScript in a WebView.
 */
package android.support.v4.media;

import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.RemoteController;
import android.transition.Transition;
import android.view.View;
import android.webkit.WebView;

import androidx.core.transition.TransitionKt$addListener$listener$1;

public final class c0_2 {
    /**
     * The passed bitmap comes back when the artwork is absent.
     */
    public static Bitmap getArtwork(RemoteController.MetadataEditor metadataEditor, Bitmap bitmap) { return metadataEditor.getBitmap(RemoteController.MetadataEditor.BITMAP_KEY_ARTWORK, bitmap); }
    /**
     * The live-region mode comes first and the view second, the reverse of the other helpers here.
     */
    public static void setAccessibilityLiveRegion(int i, View view) { view.setAccessibilityLiveRegion(i); }
    public static void addStringValue(MatrixCursor.RowBuilder rowBuilder, String str) { rowBuilder.add("string_value", str); }
    public static void removeTarget(Transition transition, View view) { transition.removeTarget(view); }
    public static void addListener(Transition transition, TransitionKt$addListener$listener$1 listener) { transition.addListener(listener); }
    /**
     * With a null callback the script's result is dropped; evaluateScript below does the same for
     * any given script.
     */
    public static void evaluateEmptyScript(WebView webView) { webView.evaluateJavascript("(function(){})()", null); }
    public static void evaluateScript(WebView webView, String str) { webView.evaluateJavascript(str, null); }
}
