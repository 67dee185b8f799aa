/*
 * Runnable that stops the fragment's two scale animations and any animation attached to its
 * up-arrow view, skipping each one that is null.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;
import android.view.animation.Animation;

final class CancelAnimationsTask implements Runnable {
    final MyStreetDNAFragment fragment;

    CancelAnimationsTask(MyStreetDNAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.scaleAnimation != null) {
            fragment.scaleAnimation.cancel();
        }
        if (fragment.scaleAnimation2 != null) {
            fragment.scaleAnimation2.cancel();
        }
        // Only the animation currently attached to the view is cancelled; a view with no animation
        // is skipped.
        View upArrow = fragment.upArrow;
        if (upArrow != null) {
            Animation animation = upArrow
                    .getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
    }
}
