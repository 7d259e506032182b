package com.model.app.launcher;

import com.model.s.launcher.setting.pref.BaseSettingActivity;

/**
 * The launcher's settings screen.
 */
public class LauncherSetting extends BaseSettingActivity {
}
