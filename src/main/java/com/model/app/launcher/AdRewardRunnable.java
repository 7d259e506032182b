/*
 * Wraps a RewardAdHelper.AdRewardCallback so that its onAdReward can run as a Runnable.
 */
package com.model.app.launcher;

import ads.RewardAdHelper;

public final class AdRewardRunnable implements Runnable {
    public final RewardAdHelper.AdRewardCallback callback;

    public AdRewardRunnable(RewardAdHelper.AdRewardCallback adRewardCallback) {
        this.callback = adRewardCallback;
    }

    @Override
    public final void run() {
        // With a null callback, run does nothing.
        if (callback != null) {
            callback.onAdReward();
        }
    }
}
