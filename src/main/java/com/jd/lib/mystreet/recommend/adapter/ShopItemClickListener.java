/*
 * Click handler for one product inside a similar-shop row: it opens the shop screen at this item's
 * position, then records a click with the item's sourceValue. Adapter, position and item are fixed
 * when SimilarShopAdapter binds the row, and the adapter supplies the activity, shop and source
 * key.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.engine.entity.SubWareInfoBean;
import com.jd.lib.mystreet.view.activity.SimilarRecomListActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class ShopItemClickListener implements View.OnClickListener {
    final SimilarShopAdapter adapter;
    final int position;
    final SubWareInfoBean item;

    ShopItemClickListener(SimilarShopAdapter adapter, int position, SubWareInfoBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RecommendNavigator.openSimilarShop(adapter.activity, adapter.shop, position);

        // An empty or null sourceKey is sent as "-100".
        String fId = "-100";
        if (!TextUtils.isEmpty(adapter.sourceKey)) {
            fId = adapter.sourceKey;
        }

        String sendValue = item.sourceValue;
        if (!TextUtils.isEmpty(sendValue)) {
            // A failure while recording is printed and swallowed; the shop screen has already been
            // opened.
            try {
                JDMtaUtils.onClickWithPageId(adapter.activity, "PrivateSimilar_ShopProduct", SimilarRecomListActivity.class.getName(), sendValue, fId, "PrivateSimilar_Main");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
