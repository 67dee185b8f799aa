/*
 * Opens the detail page of the Product stored in the tapped cell's tag and logs the tap with the
 * product id as its label; a null tag does nothing.
 */
package com.jd.lib.mystreet.adapter;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 其他类似商品的点击监听
 */
final class SimilarProductClickListener implements View.OnClickListener {
    final SimilarProductAdapter owner;
    final Context context;

    SimilarProductClickListener(SimilarProductAdapter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Product product = (Product) v.getTag();
        if (product != null) {
            // The product id is turned into a string for both the navigation and the analytics
            // label, and an empty string goes in as the third navigation argument.
            StreetNavigator.openProductDetail(owner.context, String.valueOf(product.getId()), "");
            String skuId = String.valueOf(product.getId());
            JDMtaUtils.onClickWithPageId(context, "LikeMore_Productid", "LikeMoreActivity", skuId,
                    "ProDetailGuessYouLike_MoreMain");
        }
    }
}
