package androidx.core.view.accessibility;

import android.util.MutableInt;

/**
 * A helper merged into the app's build.
 */
public final class d {
    /** Sets the count. */
    public static void w(MutableInt count, int value) {
        count.value = value;
    }
}
