package com.model.s.launcher.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.model.app.launcher.CellLayout;
import com.model.s.launcher.setting.data.SettingData;

/**
 * The dock's grid: a row of the saved number of icons (five when none is saved), a column of them
 * in landscape.
 */
public class HotseatCellLayout extends CellLayout {
    /** The screen id the dock's items carry. */
    public long mHotseatScreenId = 0;

    public HotseatCellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE, SettingData.getDockIconNum(context, 0));
    }

    private HotseatCellLayout(Context context, AttributeSet attrs, boolean landscape, int num) {
        super(context, attrs, landscape ? 1 : num, landscape ? num : 1);
    }
}
