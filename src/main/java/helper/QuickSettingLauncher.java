package helper;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's choice of home app.
 */
public final class QuickSettingLauncher {
    /** The result comes back to the activity under requestCode. */
    public static void launch(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_HOME_SETTINGS), requestCode);
    }
}
