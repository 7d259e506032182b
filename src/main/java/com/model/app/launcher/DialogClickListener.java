/*
 * Handles a dialog click for one of two targets picked by mode, ignoring the button index. Mode 0
 * calls DockGesturesInfo.onDialogClick, and any other mode calls QuickSettingLauncher.launch on a
 * QuickSettingActivity with the argument 1009.
 */
package com.model.app.launcher;

import android.content.DialogInterface;

import com.model.s.launcher.guide.QuickSettingActivity;

import helper.QuickSettingLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * target is untyped, so its class must match mode: a DockGesturesInfo for 0 and a
     * QuickSettingActivity otherwise, or onClick throws ClassCastException.
     */
    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                DockGesturesInfo.onDialogClick((DockGesturesInfo) target, dialogInterface);
                return;
            default:
                QuickSettingActivity activity = (QuickSettingActivity) target;
                QuickSettingLauncher.launch(activity, 1009);
                return;
        }
    }
}
