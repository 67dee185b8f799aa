/*
 * Handles clicks on a ShopListAdapter row. It reports the click with the shop id and row position,
 * then opens the shop through StreetNavigator with the shop and vender ids captured when the row
 * was bound.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.common.utils.JDMtaUtils;

final class ShopClickListener implements View.OnClickListener {

    final ShopListAdapter owner;
    final String shopId;
    final int position;
    final String venderId;

    ShopClickListener(ShopListAdapter owner, String shopId, int position,
                      String venderId) {
        this.owner = owner;
        this.shopId = shopId;
        this.position = position;
        this.venderId = venderId;
    }

    @Override
    public void onClick(View v) {
        // Unlike the ware listeners, the position is not doubled and pageType does not change the
        // field order. pageType 11, sourceTag "abc", shopId "7" and position 2 give
        // "11_null_abc_7_2_null_null".
        JDMtaUtils.onClickWithPageId(owner.activity, "MyStreetMoreShop_Shopid",
                MyStreetRecomMoreActivity.class.getName(),
                owner.pageType+"_null_" + owner.sourceTag
                        + "_" + shopId + "_" + position + "_null_null",
                "MyStreet_MoreShopMain");

        StreetNavigator.openShop(owner.activity,
                shopId, venderId);
    }
}
