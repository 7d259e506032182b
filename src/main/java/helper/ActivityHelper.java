/*
 * Opens a mail composer through a mailto intent with no recipient, using the app's name plus "
 * feedback" as the subject. start only hands its activity on to openFeedback.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.model.s10.launcher.R;

/**
 * Starts the app's feedback mail.
 */
public final class ActivityHelper {

    public static void start(Activity activity) {
        openFeedback(activity);
    }

    public static void openFeedback(Context context) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback"));
    }
}
