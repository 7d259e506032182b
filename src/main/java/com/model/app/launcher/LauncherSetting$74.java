package com.model.app.launcher;

import android.view.View;

import com.model.s.launcher.dialog.MaterialDialog;

/**
 * The rate dialog's cancel button: dismisses the dialog.
 */
public final class LauncherSetting$74 implements View.OnClickListener {
    final MaterialDialog dialog;

    public LauncherSetting$74(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
