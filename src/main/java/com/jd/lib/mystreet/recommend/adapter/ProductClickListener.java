/*
 * Opens the similar-products screen for a tapped product and, when the product has a sourceValue,
 * records a click whose page parameter joins the page id with a 0/1 flag. One instance is shared
 * by every product row of a SimilarRecomAdapter2, which tags each row with its
 * SimilarRecomProduct; the listener reads that tag and the adapter's context.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * product对应的点击事件，同意使用一个click listener
 */
final class ProductClickListener implements View.OnClickListener {
    final SimilarRecomAdapter2 adapter;
    final String pageId;
    final boolean isPersonal;

    ProductClickListener(SimilarRecomAdapter2 adapter, String pageId, boolean isPersonal) {
        this.adapter = adapter;
        this.pageId = pageId;
        this.isPersonal = isPersonal;
    }

    @Override
    public void onClick(View view) {
        // Taps on views whose tag is not a SimilarRecomProduct, including untagged views, do
        // nothing.
        if (view.getTag() instanceof SimilarRecomProduct) {
            SimilarRecomProduct tag = (SimilarRecomProduct) view.getTag();
            if (tag != null) {
                // An empty or null pageId falls back to "-100".
                String fId = "-100";
                if (!TextUtils.isEmpty(pageId)) {
                    fId = pageId;
                }
                MyStreetNavigator.openSimilarProduct(adapter.context, tag);
                String sendValue = tag.sourceValue;
                // Navigation has already happened above; only the click record depends on
                // sourceValue.
                if (!TextUtils.isEmpty(sendValue)) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(fId);
                    builder.append("_");
                    // For pageId "" and isPersonal true, the parameter is "-100_1".
                    builder.append(isPersonal ? "1" : "0");
                    JDMtaUtils.onClickWithPageId(adapter.context, "SimilarProduct_Product", "SimilarRecomListActivity", sendValue, builder.toString(), "PrivateSimilar_Main");
                }
            }
        }
    }
}
