/*
 * Click handler for product cards whose view tag holds a Product. It opens that product's detail
 * page and logs a click event carrying the product id; a view with no tag does nothing.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class LikeMoreClickListener implements View.OnClickListener {
    final Context context;
    final SimilarRecomAdapter3 adapter;

    LikeMoreClickListener(SimilarRecomAdapter3 adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {

        Product product=(Product)v.getTag();
        if(product!=null){
            // Navigation uses the adapter's context, while the event log below uses the context
            // passed to this listener.
            MyStreetNavigator.openProductDetailWithSource(adapter.context, String.valueOf(product.getId()),"");
            String wareId=String.valueOf(product.getId());
            JDMtaUtils.onClickWithPageId(context, "LikeMore_Productid", "LikeMoreActivity", wareId, "ProDetailGuessYouLike_MoreMain");
        }
    }

}
