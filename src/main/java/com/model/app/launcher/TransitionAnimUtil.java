/*
 * Static helpers for animations: activity launch options with a fade-out exit, disappear
 * animations on a LayoutTransition, and hardware-layer rendering for a ViewPropertyAnimator.
 */
package com.model.app.launcher;

import android.animation.LayoutTransition;
import android.app.ActivityOptions;
import android.content.Context;
import android.view.ViewPropertyAnimator;

import com.model.s10.launcher.R;

public final class TransitionAnimUtil {

    public static ActivityOptions makeFadeOutOptions(Context c) {
        // An enter animation id of 0 means no enter animation, so only the outgoing activity
        // animates, with R.anim.fade_out_normal.
        return ActivityOptions.makeCustomAnimation(c, 0, R.anim.fade_out_normal);
    }

    public static void enableDisappearTransition(LayoutTransition transition) {
        // Only DISAPPEARING is switched on; the other transition types keep whatever state they
        // already had.
        transition.enableTransitionType(LayoutTransition.DISAPPEARING);
    }

    // 启用图层数加速动画
    public static void enableLayer(ViewPropertyAnimator animator) {
        animator.withLayer();
    }

}
