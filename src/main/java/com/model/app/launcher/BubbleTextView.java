package com.model.app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An app's icon with its label under it, as the desktop, the dock and the previews show it.
 */
public class BubbleTextView extends TextView {
    /** Set where the icon shows no selected state, as in the theme previews. */
    public boolean mNoSelectedState;
    private Drawable mIcon;

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the label; the label keeps its place. */
    public void setTextVisibility(boolean visible) {
        setTextColor(getTextColors().withAlpha(visible ? 255 : 0));
    }

    public void applyCompoundDrawables(Drawable icon) {
        mIcon = icon;
        updateIconScale(1f);
    }

    public void applyFromApplicationInfo(AppInfo info) {
        setText(info.title);
        setTag(info);
        applyCompoundDrawables(info.icon);
    }

    /** Draws the icon at scale times its full size (48 dp) above the label. */
    public void updateIconScale(float scale) {
        if (mIcon == null) return;
        int size = (int) (Utilities.pxFromDp(48f, getResources().getDisplayMetrics()) * scale);
        mIcon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, mIcon, null, null);
    }
}
