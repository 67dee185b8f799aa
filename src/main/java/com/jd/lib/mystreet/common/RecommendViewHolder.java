/*
 * A plain RecyclerView view holder that only wraps the given item view and adds no fields or
 * behavior.
 */
package com.jd.lib.mystreet.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecommendViewHolder extends RecyclerView.ViewHolder {
    public RecommendViewHolder(View itemView) {
        super(itemView);
    }
}
