/*
 * Opens the product detail page for a tapped similar-product item and reports the click, using the
 * item's sourceValue as the label.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jingdong.common.utils.JDMtaUtils;

/**
 * 相似推荐item点击事件
 */
final class SimilarRecomClickListener implements View.OnClickListener {
    final SimilarRecomAdapter adapter;

    SimilarRecomClickListener(SimilarRecomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        SimilarRecomProduct model = (SimilarRecomProduct) v.getTag();
        if (model != null) {
            // The wareId is sent as text and parsed back to a long by the navigator; index -1
            // suppresses the index extra, and the empty catId becomes an empty expid.
            StreetNavigator.openProductDetailAtIndex(adapter.context, String.valueOf(model.wareId), -1, "");
            JDMtaUtils.onClickWithPageId(adapter.context, "SimilarProduct_Product",
                    "SimilarRecomListActivity", model.sourceValue, "PrivateSimilar_Main");
        }
    }
}
