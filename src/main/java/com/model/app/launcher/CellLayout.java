/*
 * A view group that divides its own size into equal cells and sizes and places each child by the
 * cell position and span in its LayoutParams. addViewToCell attaches those params, isRegionVacant
 * tests a span against the grid bounds and the children already added, and onMeasure and onLayout
 * turn cells into pixels.
 */
package com.model.app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of the desktop: a grid of mCountX x mCountY cells, each view covering a span of them.
 */
public class CellLayout extends ViewGroup {
    /**
     * The cell counts across and down; every measure and layout step divides by them, so they must
     * not be 0.
     */
    public int mCountX;
    public int mCountY;

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        mCountX = countX;
        mCountY = countY;
    }

    public CellLayout(Context context, AttributeSet attrs, int countX, int countY) {
        super(context, attrs);
        mCountX = countX;
        mCountY = countY;
    }

    /**
     * The MATCH_PARENT sizes in these params are not used, since onMeasure sizes each child from
     * its span.
     */
    public void addViewToCell(View child, int cellX, int cellY, int spanX, int spanY) {
        addView(child, new LayoutParams(cellX, cellY, spanX, spanY));
    }

    /** Whether the span at the cell lies in the grid with no view on any of its cells. */
    public boolean isRegionVacant(int cellX, int cellY, int spanX, int spanY) {
        // A span that runs past an edge is not vacant; for example, cellX 3 with spanX 2 on a
        // 4-wide grid reaches 5, which is more than 4.
        if (cellX < 0 || cellY < 0 || cellX + spanX > mCountX || cellY + spanY > mCountY) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            // Two ranges overlap when each starts before the other ends; for example, a probe at x
            // 1 with span 2 against a child at x 2 with span 1 gives 1 < 3 and 2 < 3, so it
            // overlaps.
            if (cellX < lp.cellX + lp.cellHSpan && lp.cellX < cellX + spanX
                    && cellY < lp.cellY + lp.cellVSpan && lp.cellY < cellY + spanY) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            // Multiplying before dividing keeps integer precision; for example, 1080 wide, 4
            // columns and a span of 2 gives 540.
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(width * lp.cellHSpan / mCountX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height * lp.cellVSpan / mCountY, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The left edge is the same proportion of the width, so a child at cellX 1 of 4 in
            // 1080 pixels starts at 270.
            int left = (r - l) * lp.cellX / mCountX;
            int top = (b - t) * lp.cellY / mCountY;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * Cell position and span in cells, which addViewToCell sets and which isRegionVacant,
     * onMeasure and onLayout read.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }
}
