package com.model.app.launcher;

import android.content.Context;

/**
 * The launcher's process-wide state: its grid and its favorites database.
 */
public final class LauncherAppState {
    private static Context sContext;
    private static LauncherAppState sInstance;
    private final DynamicGrid mDynamicGrid = new DynamicGrid(sContext);
    private final LauncherProvider mLauncherProvider = new LauncherProvider(sContext);

    /** Set once by the application as the process starts. */
    static void setApplicationContext(Context context) {
        sContext = context;
        sInstance = null;
    }

    public static LauncherAppState getInstance() {
        if (sInstance == null) {
            sInstance = new LauncherAppState();
        }
        return sInstance;
    }

    /** Null until the launcher has started. */
    public static LauncherAppState getInstanceNoCreate() {
        return sInstance;
    }

    public DynamicGrid getDynamicGrid() {
        return mDynamicGrid;
    }

    public static LauncherProvider getLauncherProvider() {
        return getInstance().mLauncherProvider;
    }
}
