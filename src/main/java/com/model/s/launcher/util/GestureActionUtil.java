package com.model.s.launcher.util;

import android.app.AlertDialog;
import android.content.Intent;

import com.model.app.launcher.Launcher;
import com.model.app.launcher.LauncherSetting;
import com.model.app.launcher.ShortcutInfo;
import com.model.app.launcher.Workspace;
import com.model.s10.launcher.R;

/**
 * The launcher's own actions, which can go on the desktop as icons.
 */
public class GestureActionUtil {
    /** Lists the launcher's actions; the picked one is added where the workspace's last drop went. */
    public static void showKKAction(Launcher launcher, Workspace workspace) {
        String[] titles = {launcher.getString(R.string.settings)};
        new AlertDialog.Builder(launcher).setItems(titles, (dialog, which) -> launcher.addItem(
                new ShortcutInfo(new Intent(launcher, LauncherSetting.class), titles[which]),
                launcher.mPendingContainer, launcher.mPendingScreenId, workspace.mTargetCell)).show();
    }
}
