/*
 * Opens the product detail page for the detail screen's seed product, then reports the tap under
 * the detail activity's name together with the seed's sourceValue.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 监听“查看详情”的点击事件: opens the seed's product detail.
 */
final class LookDetailClickListener implements View.OnClickListener {
    final RecommendDetailAdapter adapter;
    final RecommendDetailSeed seed;

    LookDetailClickListener(RecommendDetailAdapter adapter, RecommendDetailSeed seed) {
        this.adapter = adapter;
        this.seed = seed;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's context is cast to BaseActivity, so the adapter must hold an activity of
        // that type. Navigation happens before the tap is reported.
        RecommendNavigator.openProductDetail((BaseActivity) adapter.context, seed);
        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_CheckDetail",
                RecommendDetailActivity.class.getName(),
                seed.sourceValue,
                "RecomDetail_Main");
    }
}
