package com.android.billingclient.api;

/**
 * Stand-in for the billing library's result g_2, which is not served: a response code a and a
 * debug message b, made by its builder a_2.
 */
public final class g_2 {
    public final int a;
    public final String b;

    g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public static final class a_2 {
        private int code;
        private String message;

        public void c(int responseCode) { code = responseCode; }
        public void b(String debugMessage) { message = debugMessage; }
        public g_2 a() { return new g_2(code, message); }
    }
}
