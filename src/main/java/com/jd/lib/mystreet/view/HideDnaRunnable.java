package com.jd.lib.mystreet.view;

import android.view.animation.Animation;

/**
 * Cancels the two tag animations and any animation running on the up arrow when the page stops;
 * the tags themselves stay as they are, since onStart does not bind them again.
 */
final class HideDnaRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;

    HideDnaRunnable(MyShoppingDnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Every field is checked for null, so this can run before the animations are created or
        // the arrow is bound.
        if (fragment.enterAnimation != null) {
            fragment.enterAnimation.cancel();
        }
        if (fragment.pulseAnimation != null) {
            fragment.pulseAnimation.cancel();
        }
        // The arrow's animation is cancelled but stays attached to the view.
        if (fragment.arrowView != null) {
            Animation animation = fragment.arrowView.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
    }
}
