package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' internal value type zzgcc, which is not served.
 */
public class zzgcc {
}
