package com.model.s.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the launcher's content with a side menu to its left (the first child). The content is
 * centred when the menu is closed; moving it right by the menu's width opens the menu.
 */
public class SlidingMenu extends FrameLayout {
    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(0);
        // the menu lies left of the content, shown as the content moves right
        menu.offsetLeftAndRight(-menu.getRight());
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
