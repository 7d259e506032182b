/*
 * Shows a create-backup dialog with its title field prefilled from the current time, and passes
 * the confirm press to BackupConfirmListener. The dialog is shown first and its views are looked
 * up afterwards, because the layout given to setView is only inflated into the window once the
 * dialog is shown.
 */
package com.model.app.launcher;

import android.graphics.Color;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

import java.util.Calendar;

final class LauncherSetting$13
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$13(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {

        AlertDialog alertDialog =
                (new MaterialAlertDialogBuilder(
                        launcherSetting))
                        .setTitle(
                                R.string.pref_more_backup_title)
                        .setView(R.layout.dialog_create_backup)
                        .setPositiveButton(
                                R.string.confirm,
                                new BackupConfirmListener(launcherSetting, 1))
                        .setNegativeButton(
                                R.string.cancel, null)
                        .show();
        View decorView =
                alertDialog.getWindow().getDecorView();
        if (decorView != null) {
            EditText titleText =
                    decorView.findViewById(R.id.backupTitleId);
            // The pattern builds a name from digits, dashes and one underscore. In Android's
            // DateFormat, kk is the hour of day from 1 to 24, so no AM/PM marker is needed to tell
            // morning from afternoon.
            titleText.setText(
                    DateFormat.format(
                            "yyyy-MM-dd_kk-mm-ss",
                            Calendar.getInstance()));

            TextView textView =
                    decorView.findViewById(R.id.textId);
            // In night mode the label text is forced to white so it stays readable on the dark
            // dialog.
            if (SettingData.getNightModeEnable(
                    launcherSetting)) {
                textView.setTextColor(Color.WHITE);
            }
        }
        return false;
    }
}
