package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * Opens the similar-shop page for the bound shop and records the click with the shop's source
 * value.
 */
final class ShopHeaderClickListener implements View.OnClickListener {
    final SimilarRecomShopBindTask parent;
    final SimilarRecomShop shop;

    ShopHeaderClickListener(SimilarRecomShopBindTask parent, SimilarRecomShop shop) {
        this.parent = parent;
        this.shop = shop;
    }

    @Override
    public final void onClick(View view) {
        // The trailing 0 is passed straight to openSimilarShop.
        RecommendNavigator.openSimilarShop(parent.activity, shop, 0);
        JDMtaUtils.onClickWithPageId(parent.activity, "PrivateSimilar_EnterShop", SimilarRecomListActivity.class.getName(), shop.sourceValue, "PrivateSimilar_Main");
    }
}
