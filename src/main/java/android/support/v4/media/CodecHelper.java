/*
 * Thin static wrappers over platform calls: codec feature queries, an exact wake-up alarm, bitmap
 * premultiplication, remote metadata lookup, print-write failure and a WebView script call. No
 * state is shared, so the methods may be called in any order. Each method calls straight into the
 * platform object it is given, so that object must be non-null.
 */
package android.support.v4.media;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.print.PrintDocumentAdapter;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class CodecHelper {

    public static boolean supportsSecurePlayback(MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported("secure-playback");
    }

    public static boolean supportsTunneledPlayback(MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported("tunneled-playback");
    }

    /**
     * RTC_WAKEUP means triggerAtMillis is wall-clock time in the System.currentTimeMillis base,
     * and the alarm wakes the device.
     */
    public static void setExactAlarm(AlarmManager alarmManager, long triggerAtMillis, PendingIntent pendingIntent) {
        // Fires at triggerAtMillis without batching.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }

    public static void setPremultiplied(Bitmap bitmap) {
        bitmap.setPremultiplied(true);
    }

    public static void readStringValue(RemoteController.MetadataEditor metadataEditor) {
        // The returned album string is discarded, as is the literal text "null" that comes back
        // when the key is absent.
        metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null");
    }

    public static void failWrite(PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        writeResultCallback.onWriteFailed(null);
    }

    public static void evaluateVersionScript(WebView webView, ValueCallback<String> callback) {
        webView.evaluateJavascript("(function() { return MOBILE_LOADER_VERSION; })();", callback);
    }

    public static boolean supportsFeature(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }
}
