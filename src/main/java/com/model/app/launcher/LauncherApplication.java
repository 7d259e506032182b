package com.model.app.launcher;

import android.app.Application;
import android.content.Context;

import com.taboola.android.global_components.network.TBLNetworkManager;

import app.taboola.handler.TaboolaExceptionHandler;

public class LauncherApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LauncherAppState.setApplicationContext(this);
        new TaboolaExceptionHandler(new TBLNetworkManager(), this) {
            @Override
            protected boolean shouldForwardException() {
                return true;
            }
        }.start();
    }

    public static Context getContext() {
        return sContext;
    }
}
