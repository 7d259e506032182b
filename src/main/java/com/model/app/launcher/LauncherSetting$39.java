/*
 * Opens the theme store on the MINE tab, passing true and 1, and returns false so default
 * preference click handling still runs.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.launcher.theme.store.KKStoreTabHostActivity;

final class LauncherSetting$39
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$39(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(
            Preference preference) {
        // Unlike the plain store entry in $38, this path does not mark the store as opened.
        KKStoreTabHostActivity.launch(
                "MINE",
                launcherSetting,
                true,
                1);
        return false;
    }
}
