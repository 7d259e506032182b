/*
 * Broadcast receiver bound to the settings screen that reacts only to the sidebar change action.
 * Null intents and any other action are ignored. For the matching action it reads a boolean extra,
 * which defaults to false when it is absent.
 */
package com.model.app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.text.TextUtils;

final class LauncherSetting$2 extends BroadcastReceiver {
    final LauncherSetting launcherSetting;

    LauncherSetting$2(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // TextUtils.equals accepts a null action, which simply fails the comparison and leads
            // to the early return.
            if (!TextUtils.equals(
                    intent.getAction(),
                    "com.model.s10.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW")) {
                return;
            }
            if (intent.getBooleanExtra("extra_boolean", false)) {
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
            }
        }
    }
}
