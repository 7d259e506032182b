/*
 * Builds and shows a rating dialog when its preference is clicked. It inflates a layout and sizes
 * the card to a square 90% of the screen width, with a bottom bar 14% of that height. It wraps the
 * layout in a MaterialDialog and wires the feedback, rate and cancel views to listeners that
 * receive that dialog.
 */
package com.model.s.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.app.launcher.LauncherSetting;
import com.model.app.launcher.LauncherSetting$73;
import com.model.app.launcher.LauncherSetting$74;
import com.model.s.launcher.dialog.MaterialDialog;
import com.model.s10.launcher.R;

public final class RateDialogClickListener implements Preference.OnPreferenceClickListener {

    final LauncherSetting owner;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {

        final WindowManager windowManager = (WindowManager) owner.getSystemService(Context.WINDOW_SERVICE);
        @SuppressLint("InflateParams") final View view = owner.getLayoutInflater()
                .inflate(R.layout.setting_rate_dialog, null);
        // On a 1080 px wide screen the card becomes 972 by 972 px and the bottom bar 136 px.
        final int width = windowManager.getDefaultDisplay().getWidth();
        final RelativeLayout dialogLayout = view.findViewById(R.id.setting_rate_dialog);
        final LinearLayout bottomLayout = view.findViewById(R.id.setting_rate_bottom);
        final TextView feedbackText = view.findViewById(R.id.setting_rate_feedback);
        final TextView rateText = view.findViewById(R.id.setting_rate_rate);
        final ImageView cancelImage = view.findViewById(R.id.setting_rate_cancel);
        final ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
        // The layout params are changed in place before the view goes into the dialog, so these
        // sizes apply when it is laid out.
        layoutParams.height = layoutParams.width = (int) (width * 0.9F);
        bottomLayout.getLayoutParams().height = (int) (layoutParams.height * 0.14F);
        final MaterialDialog dialog = new MaterialDialog(this.owner);
        dialog.setView(view);
        // The feedback and rate listeners also take the settings activity; the cancel listener
        // only needs the dialog.
        feedbackText.setOnClickListener(new RateFeedbackClickListener(this.owner, dialog));
        rateText.setOnClickListener(new LauncherSetting$73(this.owner, dialog));
        cancelImage.setOnClickListener(new LauncherSetting$74(dialog));
        dialog.show();
        dialog.removeBackground();
        // Returning false leaves the click unconsumed for the preference framework.
        return false;
    }

    public RateDialogClickListener(final LauncherSetting owner) {
        super();
        this.owner = owner;
    }
}
