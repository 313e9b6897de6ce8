/*
 * Detaches the overlay from its parent when its fade animation ends, so a view hidden by cpp_h
 * leaves the layout.
 */
package com.elrador.axmolutils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class RemoveOnEndListener extends AnimatorListenerAdapter {
    final FrameLayout layout;

    RemoveOnEndListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((ViewGroup)layout.getParent()).removeView(layout);
    }
}
