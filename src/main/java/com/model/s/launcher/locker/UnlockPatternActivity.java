/*
 * Opens the unlock pattern screen for a result; the caller's onActivityResult receives it under
 * the request code given.
 */
package com.model.s.launcher.locker;

import android.app.Activity;
import android.content.Intent;

/**
 * The unlock-pattern screen.
 */
public class UnlockPatternActivity extends Activity {

    public static void startUnlockActivity(Activity activity, String title, String pattern, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UnlockPatternActivity.class), requestCode);
    }
}
