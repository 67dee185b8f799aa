/*
 * Makes a holder's item span every column of a staggered grid.
 */
package com.jd.lib.mystreet.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public final class StaggeredSpanUtil {

    public static void setFullSpan(RecyclerView.ViewHolder viewHolder) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Does nothing when the item view has no layout params yet or when they belong to another
        // layout manager, so calling it for a non-staggered list has no effect.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            staggeredGridLayoutParams.setFullSpan(true);
        }
    }

}
