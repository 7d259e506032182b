/*
 * Static helpers for float scaling, null-guarded toString calls and building strings through both
 * the JDK StringBuilder and a library one.
 */
package android.support.v4.media;

import android.widget.FrameLayout;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

public final class TextBuilders {

    public static float scaleAndOffset(float value, float factor1, float factor2, float offset) {
        // scaleAndOffset(2, 3, 4, 1) gives 2 * 3 * 4 + 1 = 25.
        return (value * factor1 * factor2) + offset;
    }

    // Calls toString() on a non-null argument; the result is discarded.
    public static void touchLayout(FrameLayout layout) {
        if (layout != null) {
            layout.toString();
        }
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder, so with value 42 and suffix "px" an empty builder
        // yields "42px".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void touchEvent(com.ironsource.sdk.g.d.e event) {
        if (event != null) {
            event.toString();
        }
    }

    public static void touchFile(File file) {
        if (file != null) {
            file.toString();
        }
    }

    public static void touchUrl(URL url) {
        if (url != null) {
            url.toString();
        }
    }

    public static void touchList(ArrayList<?> list) {
        if (list != null) {
            list.toString();
        }
    }

    public static com.badlogic.gdx.utils.StringBuilder newBuilderWithChar(int length, char ch) {
        // length is handed to the library builder's constructor, and ch becomes its first
        // character.
        com.badlogic.gdx.utils.StringBuilder b = new com.badlogic.gdx.utils.StringBuilder(length);
        b.append(ch);
        return b;
    }

    public static StringBuilder newBuilder(String prefix) {
        StringBuilder b = new StringBuilder();
        b.append(prefix);
        return b;
    }

    public static StringBuilder newBuilder(String s1, String s2) {
        // The returned builder is the same one that holds s1 followed by s2.
        StringBuilder builder = new StringBuilder();
        builder.append(s1);
        return builder.append(s2);
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        // The three strings go on the end of whatever the builder already held, and the builder
        // stays modified.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
