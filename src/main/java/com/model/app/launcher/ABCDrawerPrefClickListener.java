/*
 * Forwards any button click on a dialog to ABCDrawerPrefActivity.onPrefDialogClick with the two
 * stored activities and the dialog; which button was pressed is ignored.
 */
package com.model.app.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class ABCDrawerPrefClickListener implements DialogInterface.OnClickListener {
    public final ABCDrawerPrefActivity prefActivity;
    public final Activity activity;

    /**
     * Both arguments must be ABCDrawerPrefActivity instances, but activity keeps the second one
     * under the wider Activity type.
     */
    public ABCDrawerPrefClickListener(ABCDrawerPrefActivity prefActivity, ABCDrawerPrefActivity activity) {
        this.prefActivity = prefActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ABCDrawerPrefActivity.onPrefDialogClick(prefActivity, activity, dialogInterface);
    }
}
