/*
 * The dock: a frame whose cell layout is its first child.
 */
package com.model.app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.model.s.launcher.widget.HotseatCellLayout;

/**
 * The dock at the foot of the desktop.
 */
public class Hotseat extends FrameLayout {
    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast means the first child must be a HotseatCellLayout, or the call throws.
     */
    public HotseatCellLayout getCurLayout() {
        return (HotseatCellLayout) getChildAt(0);
    }
}
