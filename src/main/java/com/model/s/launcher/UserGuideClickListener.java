/*
 * When clicked, it sets the pref_user_guide flag to true in shared preferences and finishes the
 * settings activity.
 */
package com.model.s.launcher;

import android.preference.Preference;

import com.model.app.launcher.LauncherSetting;
import com.model.s.launcher.setting.data.SettingData;

import prefs.PreferenceHelper;

public final class UserGuideClickListener implements Preference.OnPreferenceClickListener {

    final LauncherSetting owner;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // The flag is written before finish is called, so it is already saved when the activity
        // closes.
        PreferenceHelper
                .getInstance(this.owner)
                .putBoolean(PreferenceHelper.getPreferencesName(this.owner),
                        "pref_user_guide", true);
        this.owner.finish();
        // Returning false leaves the click unconsumed for the preference framework.
        return false;
    }

    public UserGuideClickListener(final LauncherSetting owner) {
        super();
        this.owner = owner;
    }
}
