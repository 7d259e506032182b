package com.model.s.launcher.setting.pref;

import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s10.launcher.R;

/**
 * The base of the launcher's settings screens.
 */
public class BaseSettingActivity extends PreferenceActivity {

    /** Shows the preference's single-choice dialog, the current item checked; ok confirms. */
    public boolean showChoice(Preference preference, String[] items, int checked,
            DialogInterface.OnClickListener ok) {
        new MaterialAlertDialogBuilder(this).setTitle(preference.getTitle())
                .setSingleChoiceItems(items, checked, null)
                .setPositiveButton(R.string.confirm, ok)
                .setNegativeButton(R.string.cancel, null).show();
        return false;
    }

    /** The item a choice dialog has checked. */
    public static int choice(DialogInterface dialog) {
        return ((AlertDialog) dialog).getListView().getCheckedItemPosition();
    }
}
