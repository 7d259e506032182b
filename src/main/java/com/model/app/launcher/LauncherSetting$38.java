/*
 * Opens the theme store from settings with no named tab, false and 0 as arguments, and returns
 * false.
 */
package com.model.app.launcher;

import android.preference.Preference;

import com.launcher.theme.store.KKStoreTabHostActivity;

final class LauncherSetting$38
        implements Preference.OnPreferenceClickListener {
    final LauncherSetting launcherSetting;

    LauncherSetting$38(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The store is marked as opened before the launch call, so that mark is already written
        // even if the launch fails.
        LauncherSetting.markThemeStoreOpened(launcherSetting);
        KKStoreTabHostActivity.launch(
                null,
                launcherSetting,
                false,
                0);
        return false;
    }
}
