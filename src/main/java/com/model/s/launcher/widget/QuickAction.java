package com.model.s.launcher.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A popup row of actions by an item's view. A tapped action closes it and goes to the listener
 * with the action's id, the item's view and the data the popup was shown with.
 */
public class QuickAction {
    public interface onActionListener {
        void onActionClick(int id, View view, Object obj);
    }

    private final LinearLayout mActions;
    private final PopupWindow mWindow;
    private onActionListener mListener;
    private View mAnchor;
    private Object mData;

    public QuickAction(Context context) {
        mActions = new LinearLayout(context);
        mActions.setBackgroundColor(0xFFFFFFFF);
        mWindow = new PopupWindow(mActions, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** The action's button takes its id. */
    public void addAction(int id, int titleId) {
        Button button = new Button(mActions.getContext());
        button.setId(id);
        button.setText(titleId);
        button.setOnClickListener(v -> {
            mWindow.dismiss();
            mListener.onActionClick(v.getId(), mAnchor, mData);
        });
        mActions.addView(button);
    }

    public void setOnActionListener(onActionListener listener) {
        mListener = listener;
    }

    public void show(View anchor, Object data) {
        mAnchor = anchor;
        mData = data;
        mWindow.showAsDropDown(anchor);
    }
}
