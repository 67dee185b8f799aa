/*
 * Hides the red dot at one tag index. Indices outside 0 to getDnaCount() - 1, such as -1 or 8, are
 * ignored instead of throwing.
 */
package com.jd.lib.mystreet.view;

import android.view.View;

final class SetDnaVisibilityRunnable implements Runnable {
    final MyShoppingDnaFragment owner;
    final int index;

    SetDnaVisibilityRunnable(MyShoppingDnaFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        if (owner.redDots != null) {
            if (index >= 0 && index < owner.getDnaCount()) {
                owner.redDots[index].setVisibility(View.GONE);
            }
        }
    }
}
