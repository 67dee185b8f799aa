/*
 * Opens a shop from a row of the more-shops list, logging an analytics click first.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 点击Item
 */
final class ShopItemClickListener implements View.OnClickListener {
    final String shopId;
    final int position;
    final String venderId;
    final WareInfoAdapter owner;

    ShopItemClickListener(WareInfoAdapter owner, String shopId, int position, String venderId) {
        this.owner = owner;
        this.shopId = shopId;
        this.position = position;
        this.venderId = venderId;
    }

    @Override
    public final void onClick(View v) {
        // The label fills fixed slots; e.g. type 5, module "m", shop "s" at position 2 gives
        // "5_null_m_s_2_null_null".
        JDMtaUtils.onClickWithPageId(owner.activity, "MyStreetMoreShop_Shopid", MyStreetRecomMoreActivity.class.getName(),
                owner.type + "_null_" + owner.moduleId + "_" + shopId + "_" + position + "_null_null",
                "MyStreet_MoreShopMain");
        StreetNavigator.openShop(owner.activity, shopId, venderId);
    }
}
