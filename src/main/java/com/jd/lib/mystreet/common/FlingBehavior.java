/*
 * Adjusts an AppBarLayout's nested flings: onNestedPreScroll records the scroll direction in a
 * flag, and onNestedFling later reads that flag to correct the fling's sign, so the flag reflects
 * whichever pre-scroll came last.
 */
package com.jd.lib.mystreet.common;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {


    /**
     * True when the latest nested pre-scroll had a positive dy; it stays false until the first
     * pre-scroll arrives.
     */
    private boolean isScrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Forces the sign to agree with the flag: for example, velocityY 800 after an upward
        // pre-scroll becomes -800, and -800 after a downward one becomes 800.
        if ((velocityY > 0 && !isScrollingDown) || (velocityY < 0 && isScrollingDown)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // Marked consumed only when the first visible child sits at adapter position 4 or
            // later, e.g. 5 gives true and 2 gives false.
            consumed = position > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isScrollingDown = dy > 0;
    }
}
