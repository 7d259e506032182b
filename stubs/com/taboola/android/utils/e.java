package com.taboola.android.utils;

import android.util.Log;

/**
 * Stand-in for Taboola's logger, which is not served: a writes to the debug log.
 */
public final class e {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
