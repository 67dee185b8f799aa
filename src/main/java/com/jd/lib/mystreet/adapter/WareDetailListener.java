/*
 * Handles a tap on the left product cell of a RecomMoreAdapter row. It logs a product click, then
 * opens that product through StreetNavigator. The tracking string reuses the adapter's mode and
 * sourceId in the same mode-dependent order as the add-to-cart listeners, with product index
 * position * 2.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class WareDetailListener implements View.OnClickListener {
    final RecomMoreAdapter adapter;
    final WareInfo ware;
    final int position;

    WareDetailListener(RecomMoreAdapter adapter, WareInfo ware, int position) {
        this.adapter = adapter;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // An exception from logging or navigation is printed and goes no further than this
        // handler.
        try {
            // For example, mode 1, sku 100, row 2 and sourceId s give "1_null_null_100_4_s_null".
            if (adapter.mode == 1) {
                JDMtaUtils.onClickWithPageId(adapter.activity,
                        "MyStreetMorePro_Productid", MyStreetRecomMoreActivity.class.getName(),
                        adapter.mode
                                + "_null_null_" + ware.sku
                                + "_" + position * 2
                                + "_" + adapter.sourceId
                                + "_null",
                        "MyStreet_MoreProductMain");
            } else {
                JDMtaUtils.onClickWithPageId(adapter.activity, "MyStreetMorePro_Productid"
                        , MyStreetRecomMoreActivity.class.getName(),
                        adapter.mode
                                + "_null_" + adapter.sourceId
                                + "_" + ware.sku
                                + "_" + position * 2
                                + "_null_null",
                        "MyStreet_MoreProductMain");
            }
            StreetNavigator.openProduct(adapter.activity, ware.sku, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
