package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError, which is not served: an ad request's error.
 */
public class AdError {
}
