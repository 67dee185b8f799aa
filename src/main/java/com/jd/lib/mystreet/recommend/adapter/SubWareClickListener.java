/*
 * Click handler for one recommended sub-ware row, fixed to a single ware when it is created. Each
 * click packs the ware's id, title, image URL and price into a Bundle, along with a source tag
 * built from the ware's sourceValue. It then opens the product detail through the deeplink helper,
 * using the adapter's context. Last, it reports the click with the same sourceValue as the event
 * parameter. The adapter is used only to reach its context.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.os.Bundle;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.RecommendDetailSubWareInfo;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.deeplinkhelper.DeeplinkProductDetailHelper;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 监听推荐商品的点击事件: opens the recommended ware's product detail.
 */
final class SubWareClickListener implements View.OnClickListener {
    final RecommendDetailAdapter adapter;
    final RecommendDetailSubWareInfo wareInfo;

    SubWareClickListener(RecommendDetailAdapter adapter, RecommendDetailSubWareInfo wareInfo) {
        this.adapter = adapter;
        this.wareInfo = wareInfo;
    }

    @Override
    public final void onClick(View v) {
        // The same extras and source tag as RecommendNavigator.openProductDetail gives the seed.
        SourceEntity sourceEntity = new SourceEntity("unifiedRecommend", wareInfo.sourceValue);
        Bundle bundle = new Bundle();
        bundle.putString("id", wareInfo.wareId);
        bundle.putString("title", wareInfo.wareTitle);
        bundle.putString("image", wareInfo.imageUrl);
        bundle.putString("price", wareInfo.jdPrice);
        bundle.putString("csku", wareInfo.wareId);
        bundle.putSerializable("source", sourceEntity);
        DeeplinkProductDetailHelper.startProductDetail(adapter.context, bundle);

        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_RecomSku",
                RecommendDetailActivity.class.getName(),
                wareInfo.sourceValue,
                "RecomDetail_Main");
    }
}
