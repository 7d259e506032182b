package com.model.s.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.app.launcher.CellLayout;

/**
 * The dock's grid: one row of icons.
 */
public class HotseatCellLayout extends CellLayout {
    /** The screen id the dock's items carry. */
    public long mHotseatScreenId = 0;

    public HotseatCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 5, 1);
    }
}
