package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 监听“加入购物车”的点击事件: adds one of the seed to the cart; the adapter's callback gets the new
 * cart count.
 */
final class AddCartClickListener implements View.OnClickListener {
    final RecommendDetailAdapter adapter;
    final RecommendDetailSeed seed;

    AddCartClickListener(RecommendDetailAdapter adapter, RecommendDetailSeed seed) {
        this.adapter = adapter;
        this.seed = seed;
    }

    @Override
    public final void onClick(View v) {
        RecommendNavigator.addToCart(seed.wareId, (BaseActivity) adapter.context, adapter.callback);
        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_AddtoCart",
                RecommendDetailActivity.class.getName(),
                seed.cartSourceValue,
                seed.wareId,
                "RecomDetail_Main");
    }
}
