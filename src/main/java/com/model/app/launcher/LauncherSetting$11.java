/*
 * Asks for confirmation before restoring defaults when the preference is clicked. Only the confirm
 * button acts, through a RestoreDefaultListener built with the settings screen and 1.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.s10.launcher.R;

final class LauncherSetting$11
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$11(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        // The cancel button has a null listener, so pressing it only dismisses the dialog and
        // nothing is reset.
        new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.restore_default_title)
                .setMessage(R.string.restore_dialog_msg)
                .setPositiveButton(R.string.confirm, new RestoreDefaultListener(launcherSetting, 1))
                .setNegativeButton(R.string.cancel, null).show();
        return false;
    }
}
