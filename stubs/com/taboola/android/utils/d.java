package com.taboola.android.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for Taboola's digest helper, which is not served: d gives a string's SHA-256 as 64 hex
 * digits, or "" when it cannot.
 */
public final class d {
    public static String d(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, h));
        } catch (Exception e) {
            return "";
        }
    }
}
