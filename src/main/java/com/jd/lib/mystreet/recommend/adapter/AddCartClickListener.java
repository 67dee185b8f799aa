/*
 * Adds a product to the cart when its button is tapped, in one of two modes fixed at construction.
 * Built with a ware from either similar-list adapter, it adds that ware and passes the new count
 * to that adapter's listener. Built with a seed, it adds the seed, notifies the detail adapter's
 * callback and then reports the tap.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 监听“加入购物车”的点击事件: adds one of the seed (or of a similar-list ware) to the cart; the
 * adapter's callback gets the new cart count.
 */
final class AddCartClickListener implements View.OnClickListener {
    final RecommendDetailAdapter adapter;
    final RecommendDetailSeed seed;
    final Context context;
    final RecommendDetailActivity.CartCountListener cartCountListener;
    final SimilarRecomProduct ware;

    /**
     * Seed mode: context, listener and ware stay null, so onClick always takes the seed branch.
     */
    AddCartClickListener(RecommendDetailAdapter adapter, RecommendDetailSeed seed) {
        this.adapter = adapter;
        this.seed = seed;
        this.context = null;
        this.cartCountListener = null;
        this.ware = null;
    }

    AddCartClickListener(SimilarRecomAdapter2 adapter, SimilarRecomProduct ware) {
        this(adapter.context, adapter.detailCallback, ware);
    }

    AddCartClickListener(SimilarRecomAdapter adapter, SimilarRecomProduct ware) {
        this(adapter.context, adapter.detailListener, ware);
    }

    /**
     * Ware mode: adapter and seed stay null. The context must be a BaseActivity, because onClick
     * casts it to one.
     */
    private AddCartClickListener(Context context, RecommendDetailActivity.CartCountListener cartCountListener, SimilarRecomProduct ware) {
        this.adapter = null;
        this.seed = null;
        this.context = context;
        this.cartCountListener = cartCountListener;
        this.ware = ware;
    }

    @Override
    public final void onClick(View v) {
        // A non-null ware selects ware mode. That branch returns before the tap is reported, so
        // only seed taps are reported.
        if (ware != null) {
            RecommendNavigator.addToCart(ware.wareId, (BaseActivity) context, cartCountListener);
            return;
        }
        RecommendNavigator.addToCart(seed.wareId, (BaseActivity) adapter.context, adapter.callback);
        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_AddtoCart",
                RecommendDetailActivity.class.getName(),
                seed.cartSourceValue,
                seed.wareId,
                "RecomDetail_Main");
    }
}
