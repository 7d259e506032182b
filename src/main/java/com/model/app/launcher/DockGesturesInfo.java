package com.model.app.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.model.s10.launcher.R;

/**
 * The hint on the dock's gestures, shown when the dock is long-pressed; its confirm opens the
 * settings where the gestures are chosen.
 */
public final class DockGesturesInfo {
    private final Context mContext;

    public DockGesturesInfo(Context context) {
        mContext = context;
    }

    /** The confirm hands this info in to onDialogClick. */
    public void show() {
        new AlertDialog.Builder(mContext).setMessage(R.string.dock_gestures_info)
                .setPositiveButton(R.string.settings, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.got_it, null).show();
    }

    public static void onDialogClick(DockGesturesInfo info, DialogInterface dialog) {
        dialog.dismiss();
        info.mContext.startActivity(new Intent(info.mContext, LauncherSetting.class));
    }
}
