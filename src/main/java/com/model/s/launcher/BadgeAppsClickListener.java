/*
 * Opens the default badge apps screen when its preference is clicked, launching the activity from
 * the settings activity it was built with.
 */
package com.model.s.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.model.app.launcher.LauncherSetting;
import com.model.s.launcher.notificationbadge.DefaultBadgeAppsActivity;

public final class BadgeAppsClickListener implements Preference.OnPreferenceClickListener {

    final LauncherSetting owner;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        owner.startActivity(new Intent(owner, DefaultBadgeAppsActivity.class));
        // Returning false reports the click as not consumed, so the preference can still run its
        // own default click handling.
        return false;
    }

    public BadgeAppsClickListener(final LauncherSetting owner) {
        super();
        this.owner = owner;
    }
}
