/*
 * Handles a tap on the add-to-cart icon of the right product in a RecomMoreAdapter row. It logs
 * the click through JDMtaUtils, with the field order chosen by the adapter's mode, then adds one
 * unit of the sku to the cart through ShoppingBaseController with success and failure toast
 * runnables. It matches the left-product listener except that the logged product index is odd.
 * Adapter, sku and row position are fixed when the row is bound.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class AddToCartSecondListener implements View.OnClickListener {
    final RecomMoreAdapter adapter;
    final String sku;
    /**
     * Row index in the adapter; the logged product index is position * 2 + 1, so row 3 logs 7.
     */
    final int position;

    AddToCartSecondListener(RecomMoreAdapter adapter, String sku, int position) {
        this.adapter = adapter;
        this.sku = sku;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Mode 1 puts sourceId near the end; other modes put it right after the mode. For example,
        // mode 1, sku 100, row 3 and sourceId s give "1_null_null_100_7_s_null".
        if (adapter.mode == 1) {
            JDMtaUtils.onClickWithPageId(adapter.activity,
                    "MyStreetMorePro_AddToCart", MyStreetRecomMoreActivity.class.getName(),
                    adapter.mode
                            + "_null_null_" + sku
                            + "_" + (position * 2 + 1)
                            + "_" + adapter.sourceId
                            + "_null",
                    "MyStreet_MoreProductMain");
        } else {
            JDMtaUtils.onClickWithPageId(adapter.activity,
                    "MyStreetMorePro_AddToCart", MyStreetRecomMoreActivity.class.getName(),
                    adapter.mode
                            + "_null_" + adapter.sourceId
                            + "_" + sku
                            + "_" + (position * 2 + 1)
                            + "_null_null",
                    "MyStreet_MoreProductMain");
        }
        // Tags the cart request with this screen's to-shop origin.
        SourceEntity sourceEntity = new SourceEntity("MyStreetRecomMoreActivity_to_shop", "");
        AddCartSuccessToastRunnable successListener = new AddCartSuccessToastRunnable(adapter);
        AddCartFailToastRunnable failListener = new AddCartFailToastRunnable(adapter);
        ShoppingBaseController.addProductForProductList(adapter.activity,
                sku, 1,
                failListener, successListener, sourceEntity);
    }
}
