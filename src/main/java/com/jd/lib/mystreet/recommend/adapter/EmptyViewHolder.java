/*
 * Holder for the single placeholder row SimilarRecomAdapter shows when its product list is null or
 * empty; nothing is bound into it.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class EmptyViewHolder extends RecyclerView.ViewHolder {

    final SimilarRecomAdapter adapter;

    EmptyViewHolder(SimilarRecomAdapter recycler, View item) {
        super(item);
        this.adapter = recycler;
    }
}
