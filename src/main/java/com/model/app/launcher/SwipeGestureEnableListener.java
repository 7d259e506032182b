/*
 * Confirms turning on the swipe-down gesture from a dialog. It sets the static
 * Workspace.mSwipeGestureOn flag, saves "1" under the swipe-down key through SettingData, checks
 * the swipe-down box, and, when a swipe-up box was given, disables and unchecks it. It then
 * dismisses the dialog.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.model.s.launcher.setting.data.SettingData;

public final class SwipeGestureEnableListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final CheckBoxPreference swipeDownPref;
    public final CheckBoxPreference swipeUpPref;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Workspace.mSwipeGestureOn = true;
        SettingData.setGuestureAction(activity, "pref_guesture_swipe_down", "1");
        swipeDownPref.setChecked(true);
        // swipeUpPref may be null; in that case only the swipe-down side changes.
        if (swipeUpPref != null) {
            swipeUpPref.setEnabled(false);
            swipeUpPref.setChecked(false);
        }
        dialogInterface.dismiss();
    }

    public SwipeGestureEnableListener(LauncherSetting activity, CheckBoxPreference swipeDownPref, CheckBoxPreference swipeUpPref) {
        this.activity = activity;
        this.swipeDownPref = swipeDownPref;
        this.swipeUpPref = swipeUpPref;
    }
}
