/*
 * Opens the hidden apps screen for a result, so the caller gets it back in onActivityResult under
 * its own request code.
 */
package com.model.s.launcher.hide;

import android.app.Activity;
import android.content.Intent;

/**
 * The screen of the hidden apps.
 */
public class HideAppsShowActivity extends Activity {

    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, HideAppsShowActivity.class), requestCode);
    }
}
