/*
 * Holder for the bottom indicator row SimilarRecomAdapter appends after its last product;
 * onBindViewHolder leaves it untouched.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class FooterViewHolder extends RecyclerView.ViewHolder {
    final SimilarRecomAdapter adapter;
    FooterViewHolder(SimilarRecomAdapter recycler, View item) {
        super(item);
        this.adapter = recycler;
    }
}
