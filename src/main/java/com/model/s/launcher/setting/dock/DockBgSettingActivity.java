package com.model.s.launcher.setting.dock;

import android.app.Activity;

/**
 * The dock background's settings screen.
 */
public class DockBgSettingActivity extends Activity {
}
