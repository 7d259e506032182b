/*
 * Feedback button of the rating dialog: it opens feedback through ActivityHelper, using the
 * settings activity as context. It then dismisses the dialog it was given.
 */
package com.model.s.launcher;

import android.content.Context;
import android.view.View;

import com.model.app.launcher.LauncherSetting;
import com.model.s.launcher.dialog.MaterialDialog;

import helper.ActivityHelper;

final class RateFeedbackClickListener implements View.OnClickListener {

   final Context context;
   final MaterialDialog dialog;

   RateFeedbackClickListener(final LauncherSetting setting, final MaterialDialog dialog) {
      super();
      this.context = setting;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final View view) {
      ActivityHelper.openFeedback(this.context);
      this.dialog.dismiss();
   }
}
