package com.model.s.launcher.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.model.app.launcher.CellLayout;

/**
 * The dock's grid: a row of five icons, a column of them in landscape.
 */
public class HotseatCellLayout extends CellLayout {
    /** The screen id the dock's items carry. */
    public long mHotseatScreenId = 0;

    public HotseatCellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
    }

    private HotseatCellLayout(Context context, AttributeSet attrs, boolean landscape) {
        super(context, attrs, landscape ? 1 : 5, landscape ? 5 : 1);
    }
}
