/*
 * Click handler for carousel images. When the network is available, it opens the product detail
 * page for the adapter's seed item. It then records a main-product click event tagged with the
 * seed's source value.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.NetUtils;

/**
 * 监听轮播图的点击事件
 */
final class CarouselClickListener implements View.OnClickListener {
    final ImageCarouselAdapter adapter;

    CarouselClickListener(ImageCarouselAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {

        // When offline the click is dropped, before any navigation or click logging happens.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }

        adapter.toRealPosition(v.getId());

        RecommendNavigator.openProductDetail((BaseActivity) adapter.context, adapter.seed);
        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_MainProduct",
                RecommendDetailActivity.class.getName(),
                adapter.seed.sourceValue,
                "RecomDetail_Main");
    }
}
