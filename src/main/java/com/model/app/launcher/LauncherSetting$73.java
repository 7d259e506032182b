package com.model.app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.model.s.launcher.dialog.MaterialDialog;

/**
 * The rate dialog's rate button: opens the app's store page and dismisses the dialog.
 */
public final class LauncherSetting$73 implements View.OnClickListener {
    final LauncherSetting launcherSetting;
    final MaterialDialog dialog;

    public LauncherSetting$73(LauncherSetting launcherSetting, MaterialDialog dialog) {
        this.launcherSetting = launcherSetting;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        launcherSetting.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + launcherSetting.getPackageName())));
        dialog.dismiss();
    }
}
