/*
 * Handles clicks on the cart button of the second (right) ware in a RecommendGoodsAdapter row. It
 * reports the click, then asks ShoppingBaseController to add one unit of the sku, passing the
 * failure and success toast runnables and a fixed source entity. It reads pageType, sourceTag and
 * activity from the owner adapter when clicked.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.common.controller.ShoppingBaseController;
import com.jingdong.common.entity.SourceEntity;
import com.jingdong.common.utils.JDMtaUtils;

final class AddToCartSecondListener implements View.OnClickListener {

    final int position;
    final String sku;
    final RecommendGoodsAdapter owner;

    AddToCartSecondListener(RecommendGoodsAdapter owner, String sku, int position) {
        this.owner = owner;
        this.sku = sku;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The right ware's slot index is position * 2 + 1; row 3 gives 7. With pageType 11,
        // sourceTag "abc" and sku "100" the string is "11_null_abc_100_7_null_null". pageType 1
        // moves sourceTag to the sixth field: "1_null_null_100_7_abc_null".
        if (owner.pageType != 1) {
            JDMtaUtils.onClickWithPageId(owner.activity, "MyStreetMorePro_AddToCart",
                    MyStreetRecomMoreActivity.class.getName(),
                    owner.pageType + "_null_" + owner.sourceTag + "_"
                            + sku + "_" + (position * 2 + 1) + "_null_null",
                    "MyStreet_MoreProductMain");
        } else {
            JDMtaUtils.onClickWithPageId(owner.activity, "MyStreetMorePro_AddToCart",
                    MyStreetRecomMoreActivity.class.getName(),
                    owner.pageType + "_null_null_"
                            + sku + "_" + (position * 2 + 1) + "_" + owner.sourceTag + "_null",
                    "MyStreet_MoreProductMain");
        }

        SourceEntity source = new SourceEntity("MyStreetRecomMoreActivity_to_shop", "");
        // Fresh callbacks are built per click; each keeps only the adapter, so it shows its toast
        // on whatever activity the adapter holds at that moment.
        AddToCartFailedToast failTriggerback = new AddToCartFailedToast(owner);
        AddToCartSuccessToast successTriggerback = new AddToCartSuccessToast(owner);
        ShoppingBaseController.addProductForProductList(owner.activity,
                sku, 1, failTriggerback, successTriggerback, source);
    }
}
