package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' internal logger zzcho, which is not served.
 */
public final class zzcho {
    public static void zzh(String msg, Throwable th) {
        Log.e("Ads", msg, th);
    }
}
