/*
 * Handles a tap on the add-to-cart icon of the left product in a RecomMoreAdapter row. It first
 * logs a click through JDMtaUtils, with a parameter string whose field order depends on the
 * adapter's mode. It then asks ShoppingBaseController to add one unit of the sku to the cart,
 * passing success and failure toast runnables built from the same adapter. The adapter, sku and
 * row position are captured when the row is bound, so a recycled row gets a fresh listener each
 * time.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class AddToCartFirstListener implements View.OnClickListener {
    final RecomMoreAdapter adapter;
    final String sku;
    /**
     * Row index in the adapter, not a product index; the logged product index is position * 2, so
     * row 3 logs 6.
     */
    final int position;

    AddToCartFirstListener(RecomMoreAdapter adapter, String sku, int position) {
        this.adapter = adapter;
        this.sku = sku;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Mode 1 places sourceId near the end of the string; any other mode places it right after
        // the mode. For example, mode 12, sourceId s, sku 100 and row 3 give
        // "12_null_s_100_6_null_null".
        if (adapter.mode == 1) {
            JDMtaUtils.onClickWithPageId(adapter.activity,
                    "MyStreetMorePro_AddToCart", MyStreetRecomMoreActivity.class.getName(),
                    adapter.mode
                            + "_null_null_" + sku
                            + "_" + position * 2
                            + "_" + adapter.sourceId
                            + "_null",
                    "MyStreet_MoreProductMain");
        } else {
            JDMtaUtils.onClickWithPageId(adapter.activity,
                    "MyStreetMorePro_AddToCart", MyStreetRecomMoreActivity.class.getName(),
                    adapter.mode
                            + "_null_" + adapter.sourceId
                            + "_" + sku
                            + "_" + position * 2
                            + "_null_null",
                    "MyStreet_MoreProductMain");
        }
        // Tags the cart request with this screen's to-shop origin.
        SourceEntity sourceEntity = new SourceEntity("MyStreetRecomMoreActivity_to_shop", "");
        AddCartSuccessToastRunnable successListener = new AddCartSuccessToastRunnable(adapter);
        AddCartFailToastRunnable failListener = new AddCartFailToastRunnable(adapter);
        //加入购物车
        ShoppingBaseController.addProductForProductList(adapter.activity,
                sku, 1,
                failListener, successListener, sourceEntity);
    }
}
