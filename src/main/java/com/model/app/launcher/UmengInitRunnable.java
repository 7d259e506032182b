/*
 * When run, initializes the UMConfigure SDK through the launcher reached from the terms view.
 */
package com.model.app.launcher;

import com.umeng.commonsdk.UMConfigure;

public final class UmengInitRunnable implements Runnable {
    public final LauncherLoadingTermsView termsView;

    public UmengInitRunnable(LauncherLoadingTermsView termsView) {
        this.termsView = termsView;
    }

    @Override
    public final void run() {
        // The launcher's application context is passed rather than the launcher itself, together
        // with device type 1 and a null push secret.
        UMConfigure.init(termsView.mLauncher.getApplicationContext(), 1, null);
    }
}
