package com.model.app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.model.s.launcher.setting.data.SettingData;

import java.util.ArrayList;

/**
 * The desktop: pages of CellLayout, one shown at a time, each under its screen id.
 */
public class Workspace extends ViewGroup {
    /** Whether a swipe down on the desktop runs its gesture action. */
    public static boolean mSwipeGestureOn;
    Launcher mLauncher;
    private final ArrayList<Long> mScreenOrder = new ArrayList<>();
    private int mCurrentPage;

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(Launcher launcher) {
        mLauncher = launcher;
    }

    CellLayout addScreen(long screenId) {
        CellLayout page = new CellLayout(getContext(), SettingData.getDesktopGridColumn(getContext()),
                SettingData.getDesktopGridRow(getContext()));
        addView(page);
        mScreenOrder.add(screenId);
        return page;
    }

    public long getIdForScreen(CellLayout layout) {
        int index = indexOfChild(layout);
        return index < 0 ? -1 : mScreenOrder.get(index);
    }

    public CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void snapToPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * (r - l), 0, (i + 1) * (r - l), b - t);
        }
        scrollTo(mCurrentPage * (r - l), 0);
    }
}
