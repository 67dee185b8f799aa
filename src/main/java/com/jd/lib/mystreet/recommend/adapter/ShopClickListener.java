package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * Shop row tap: reports it, then opens the shop by shop and vendor id.
 */
final class ShopClickListener implements View.OnClickListener {
    final ShopAdapter adapter;
    final String shopId;
    final int position;
    final String venderId;

    ShopClickListener(ShopAdapter adapter, String shopId, int position, String venderId) {
        this.adapter = adapter;
        this.shopId = shopId;
        this.position = position;
        this.venderId = venderId;
    }

    /**
     * A null shopId, channel or type is written into the parameter as the text "null".
     */
    @Override
    public final void onClick(View v) {
        // The parameter is "<type>_null_<channel>_<shopId>_<position>_null_null", e.g. type 5,
        // channel "s", shop "77", row 3 gives "5_null_s_77_3_null_null".
        JDMtaUtils.onClickWithPageId(adapter.activity, "MyStreetMoreShop_Shopid",
                MyStreetRecomMoreActivity.class.getName(),
                adapter.type + "_null_" + adapter.channel + "_" + shopId + "_" + position + "_null_null",
                "MyStreet_MoreShopMain");
        // The click is reported before the shop is opened.
        MyStreetNavigator.openShop(adapter.activity, shopId, venderId);
    }
}
