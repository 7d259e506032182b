/*
 * Static helpers for building a billing result, classifying integer states, concatenating strings,
 * float arithmetic and null-guarded toString calls; nothing is stored.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.os.Messenger;

import com.android.billingclient.api.g_2;

public final class StateHelper {

    public static g_2 buildWith(g_2.a_2 builder, int debugResponseCode, String message) {
        // Calls c and then b on the same builder before a() produces the result, so the builder
        // keeps these values.
        builder.c(debugResponseCode);
        builder.b(message);
        return builder.a();
    }

    // Only states 4 and 5 count as active; any other value outside 1..5 throws.
    public static boolean isActiveState(int state) {
        switch (state) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    public static String concatStrings(String left, String right) {
        // A null operand becomes the text "null" through string concatenation.
        return left + right;
    }

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        // Returns the builder itself, so callers may keep appending.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static float scaleDiffAdd(float value, float offset, float scale, float scale2) {
        // scaleDiffAdd(5, 1, 2, 3) gives 2 * (5 - 1) + 3 = 11.
        return (scale * (value - offset)) + scale2;
    }

    // Calls toString() on a non-null argument; the result is discarded.
    public static void touchDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.toString();
        }
    }

    public static void touchMessenger(Messenger messenger) {
        // Uses the same null guard as touchDialog.
        if (messenger != null) {
            messenger.toString();
        }
    }

    public static void touchConfig(com.da.config.Config config) {
        if (config != null) {
            config.toString();
        }
    }

    public static void touchSettings(com.da.config.Settings settings) {
        if (settings != null) {
            settings.toString();
        }
    }

    public static float divideRemainder(float value, float divisor, float scale, float total) {
        // The whole difference is divided, so divideRemainder(2, 3, 10, 2) gives (10 - 6) / 2 = 2;
        // a total of 0 yields infinity or NaN.
        return (scale - (value * divisor)) / total;
    }
}
