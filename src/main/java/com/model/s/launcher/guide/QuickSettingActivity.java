package com.model.s.launcher.guide;

import android.app.Activity;

/**
 * The quick-setting guide that follows the terms.
 */
public class QuickSettingActivity extends Activity {
    public static int sMode;
}
