/*
 * Wraps a platform Dialog around a vertical layout of title, message and one button, each hidden
 * until its setter fills it, so an unset part takes no room. Callers set the parts and then call
 * show; dismiss and removeBackground act on the same Dialog.
 */
package com.model.s.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog of a title, a message or a custom view, and one positive button.
 */
public class MaterialDialog {
    private final Dialog mDialog;
    private final LinearLayout mContent;
    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mPositive;

    public MaterialDialog(Context context) {
        mDialog = new Dialog(context);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(context);
        mMessage = new TextView(context);
        mPositive = new Button(context);
        mTitle.setVisibility(View.GONE);
        mMessage.setVisibility(View.GONE);
        mPositive.setVisibility(View.GONE);
        mContent.addView(mTitle);
        mContent.addView(mMessage);
        mContent.addView(mPositive);
        mDialog.setContentView(mContent);
    }

    public void setTitle(int titleId) {
        mTitle.setText(titleId);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void setMessage(int messageId) {
        mMessage.setText(messageId);
        mMessage.setVisibility(View.VISIBLE);
    }

    /** A null listener just dismisses the dialog. */
    public void setPositiveButton(int textId, final View.OnClickListener listener) {
        mPositive.setText(textId);
        mPositive.setVisibility(View.VISIBLE);
        // The wrapper dismisses only when no listener was given; a listener passed here must
        // dismiss the dialog itself if it should close. Another call replaces the earlier text and
        // listener.
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    /** Shows the view in place of the message. */
    public void setView(View view) {
        // Index 2 puts the view after the title and message and before the button; a second call
        // lands above the first view, as it takes index 2 in turn.
        mContent.addView(view, 2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Lets the custom view draw the dialog's whole background. */
    public void removeBackground() {
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
