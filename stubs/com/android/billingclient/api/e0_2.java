package com.android.billingclient.api;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Stand-in for the billing library's date helper e0_2, which is not served: the year (x), month
 * 1 to 12 (j) and day of month (a) of an epoch-millis time, in the default time zone.
 */
public final class e0_2 {
    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static int x(long millis) { return date(millis).getYear(); }
    public static int j(long millis) { return date(millis).getMonthValue(); }
    public static int a(long millis) { return date(millis).getDayOfMonth(); }
}
