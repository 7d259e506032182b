package com.model.s.launcher.setting.pref;

import android.preference.PreferenceActivity;

/**
 * The base of the launcher's settings screens.
 */
public class BaseSettingActivity extends PreferenceActivity {
}
