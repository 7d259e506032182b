package com.taboola.android.global_components.gueh;

import android.content.Context;

import com.taboola.android.global_components.network.TBLNetworkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Taboola's global uncaught exception handler, which is not served: start keeps the
 * prior default handler in b and installs b(); d holds the registered handlers, c the last
 * throwable seen.
 */
public abstract class TBLGlobalUncaughtExceptionHandler {
    protected static final String TAG = "TBLGlobalUncaughtExceptionHandler";
    protected static final List<TBLExceptionHandler> d = new ArrayList<>();
    protected Thread.UncaughtExceptionHandler b;
    protected Throwable c;

    public TBLGlobalUncaughtExceptionHandler(TBLNetworkManager networkManager, Context context) {
    }

    public static void addExceptionHandler(TBLExceptionHandler handler) {
        d.add(handler);
    }

    public void start() {
        b = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(b());
    }

    /** True when throwable is the last one seen, so it came back round to this handler. */
    protected boolean a(Throwable throwable, Throwable last) {
        return throwable == last;
    }

    protected abstract Thread.UncaughtExceptionHandler b();
}
