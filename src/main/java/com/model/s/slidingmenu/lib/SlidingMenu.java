package com.model.s.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.model.s10.launcher.R;

/**
 * Holds the launcher's content with a side menu to its left (the first child). The content is
 * centred when the menu is closed; moving it right by the menu's width opens the menu. A horizontal
 * drag moves the content, and on release it settles open or centred.
 */
public class SlidingMenu extends FrameLayout {
    private float mDownX, mDownY;
    private int mDownOffset;
    private final int mTouchSlop;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(0);
        // the menu lies left of the content, shown as the content moves right
        menu.offsetLeftAndRight(-menu.getRight());
    }

    /**
     * Takes a horizontal drag from the content when the menu is open, or when it goes right and
     * the desktop has no page to the left of the shown one.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDownOffset = -getScrollX();
        }
        float dx = ev.getX() - mDownX;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(dx) > mTouchSlop
                && Math.abs(dx) > Math.abs(ev.getY() - mDownY)
                && (isOpened() || dx > 0 && !findViewById(R.id.workspace).canScrollHorizontally(-1));
    }

    /** The content follows the drag; on release it settles open past half the menu's width. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = getChildAt(0).getWidth();
        int x = Math.max(0, Math.min(width, mDownOffset + (int) (ev.getX() - mDownX)));
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveTo(x);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (x > width / 2) {
                moveTo(width);
            } else {
                moveToCenter();
            }
        }
        return true;
    }

    /** Moves the content x pixels right of its centred place. */
    public void moveTo(int x) {
        scrollTo(-x, 0);
    }

    public void moveToCenter() {
        moveTo(0);
    }

    public boolean isOpened() {
        return getScrollX() != 0;
    }
}
