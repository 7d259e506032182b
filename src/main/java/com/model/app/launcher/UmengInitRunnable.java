package com.model.app.launcher;

import com.umeng.commonsdk.UMConfigure;

public final class UmengInitRunnable implements Runnable {
    public final LauncherLoadingTermsView$1 termsView;

    public UmengInitRunnable(LauncherLoadingTermsView$1 termsView) {
        this.termsView = termsView;
    }

    @Override
    public final void run() {
        // Uses the launcher's application context. termsView and its launcher must be set before
        // this runs.
        UMConfigure.init(termsView.this$0.mLauncher.getApplicationContext(), 1, null);
    }
}
