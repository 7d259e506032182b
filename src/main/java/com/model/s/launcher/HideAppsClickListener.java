/*
 * Opens the hidden-apps flow from settings. Without the IS_IOS_LAUNCHER flag it opens an app
 * picker seeded with the stored hidden-apps JSON, under request code 33. With the flag it opens
 * the hidden-apps screen directly with code 1001. It opens an unlock pattern screen first, with
 * code 1101, when hidden-app locking is on and a pattern is saved.
 */
package com.model.s.launcher;

import android.preference.Preference;
import android.text.TextUtils;

import com.model.app.launcher.ABCChoseAppsActivity;
import com.model.app.launcher.LauncherSetting;
import com.model.app.launcher.Utilities;
import com.model.s.launcher.hide.HideAppsShowActivity;
import com.model.s.launcher.locker.UnlockPatternActivity;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

public final class HideAppsClickListener implements Preference.OnPreferenceClickListener {

    final LauncherSetting owner;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        if (!Utilities.IS_IOS_LAUNCHER) {
            ABCChoseAppsActivity
                    .startActivityForJsonResult(this.owner,
                            SettingData.getHideAppsJson(this.owner),
                            owner.getString(R.string.select_app_to_hide), 33);
        } else {
            // Both conditions must hold: an empty saved pattern skips the unlock step even when
            // the lock setting is on.
            if (SettingData.getCommonLockHiddenApp(this.owner)
                    && !TextUtils.isEmpty(SettingData
                                    .getCommonChangeUnlockPattern(this.owner)))
                UnlockPatternActivity.startUnlockActivity(this.owner, null,
                        null, 1101);
            else
                HideAppsShowActivity.startActivity(this.owner, 1001);
        }
        return false;
    }

    public HideAppsClickListener(final LauncherSetting owner) {
        super();
        this.owner = owner;
    }
}
