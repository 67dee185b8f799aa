/*
 * Handles clicks on the second (right) ware's area in a RecommendGoodsAdapter row. It reports the
 * click with the ware's sku and slot index, then opens that sku's product detail through
 * StreetNavigator. Both steps sit in one try block. An exception from either is printed and
 * swallowed, so a failed report also skips the navigation.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.common.utils.JDMtaUtils;

final class ProductSecondClickListener implements View.OnClickListener {

    final int position;
    final WareInfo ware;
    final RecommendGoodsAdapter owner;

    ProductSecondClickListener(RecommendGoodsAdapter owner, WareInfo ware,
                               int position) {
        this.owner = owner;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The slot index is position * 2 + 1 for the right ware: row 0 gives 1, row 4 gives 9.
            // pageType 1 puts sourceTag in the sixth field instead of the third.
            if (owner.pageType != 1) {
                JDMtaUtils.onClickWithPageId(owner.activity, "MyStreetMorePro_Productid",
                        MyStreetRecomMoreActivity.class.getName(),
                        owner.pageType + "_null_" + owner.sourceTag
                                + "_" + ware.sku + "_" + (position * 2 + 1) + "_null_null",
                        "MyStreet_MoreProductMain");
            } else {
                JDMtaUtils.onClickWithPageId(owner.activity, "MyStreetMorePro_Productid",
                        MyStreetRecomMoreActivity.class.getName(),
                        owner.pageType + "_null_null_"
                                + ware.sku + "_" + (position * 2 + 1) + "_" + owner.sourceTag + "_null",
                        "MyStreet_MoreProductMain");
            }

            // The sku comes from the WareInfo held since binding, so the ware shown at bind time
            // is the one opened.
            StreetNavigator.openProductDetail(owner.activity, ware.sku,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
