/*
 * Passes any button click on a dialog to LauncherSetting.onPrefDialogClick together with the
 * stored setting and activity, without regard to which button was pressed.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class LauncherSettingDialogListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final Activity activity;

    public LauncherSettingDialogListener(LauncherSetting setting, LauncherSetting activity) {
        this.setting = setting;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LauncherSetting.onPrefDialogClick(setting, activity, dialogInterface);
    }
}
