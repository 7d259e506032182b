/*
 * Sends a dialog click to one of two LauncherSetting static handlers by mode: 0 calls
 * onFirstSettingDialogClick, and any other value calls onSecondSettingDialogClick. Each handler
 * receives the stored setting, the activity and the dialog, and the button index is dropped.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class LauncherSettingClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LauncherSetting setting;
    public final Activity activity;

    /**
     * Both arguments are LauncherSetting instances; activity keeps the second one under the wider
     * Activity type.
     */
    public LauncherSettingClickListener(LauncherSetting setting, LauncherSetting activity, int mode) {
        this.mode = mode;
        this.setting = setting;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                LauncherSetting.onFirstSettingDialogClick(setting, activity, dialogInterface);
                return;
            default:
                LauncherSetting.onSecondSettingDialogClick(setting, activity, dialogInterface);
                return;
        }
    }
}
