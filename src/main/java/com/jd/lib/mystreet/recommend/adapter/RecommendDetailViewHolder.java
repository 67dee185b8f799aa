package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jingdong.common.baseRecycleAdapter.BaseViewHolder;

/**
 * Row holder of RecommendDetailAdapter; the host holder finds the row's views.
 */
public final class RecommendDetailViewHolder extends BaseViewHolder {
    public RecommendDetailViewHolder(View view) {
        // Adds nothing to BaseViewHolder; it only gives this adapter's rows their own type.
        super(view);
    }
}
