/*
 * Routes a dialog click to one of two static onBaseDialogClick handlers chosen by mode, passing
 * the stored setting activity, the activity and the dialog. Mode 0 goes to ABCDrawerPrefActivity
 * and every other mode goes to LauncherSetting. The button index is unused.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.s.launcher.setting.pref.BaseSettingActivity;

public final class BaseSettingClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseSettingActivity settingActivity;
    public final Activity activity;

    public BaseSettingClickListener(BaseSettingActivity settingActivity, BaseSettingActivity activity, int mode) {
        this.mode = mode;
        this.settingActivity = settingActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // settingActivity must be an ABCDrawerPrefActivity for mode 0 and a LauncherSetting for
        // any other mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                ABCDrawerPrefActivity.onBaseDialogClick((ABCDrawerPrefActivity) settingActivity, activity, dialogInterface);
                return;
            default:
                LauncherSetting.onBaseDialogClick((LauncherSetting) settingActivity, activity, dialogInterface);
                return;
        }
    }
}
