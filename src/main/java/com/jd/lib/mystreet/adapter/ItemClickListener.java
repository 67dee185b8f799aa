/*
 * Opens the product detail page for a tapped product cell and records a click statistic; the
 * product comes from the clicked view's tag, which SimilarProductAdapter2 sets on each half of a
 * row, and the context comes from that adapter.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 商品item的点击事件
 */
final class ItemClickListener implements View.OnClickListener {
    final SimilarProductAdapter2 adapter;

    ItemClickListener(SimilarProductAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        SimilarRecomProduct tag = (SimilarRecomProduct) v.getTag();
        // The right half of the last row can carry a null tag, and a tap there does nothing.
        if (tag != null) {
            StreetNavigator.openProductDetail(adapter.context, String.valueOf(tag.wareId), "");
            JDMtaUtils.onClickWithPageId(adapter.context, "SimilarProduct_Product", "SimilarRecomListActivity", tag.sourceValue, "PrivateSimilar_Main");
        }
    }

}
