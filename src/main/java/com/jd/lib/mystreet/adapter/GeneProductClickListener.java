/*
 * Opens the detail page of a product tapped in a TwoColumnProductAdapter cell, then logs the
 * click. The product comes from the tapped view's tag, which the adapter resets on every bind, so
 * one listener instance serves every cell of the list.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class GeneProductClickListener implements View.OnClickListener {
    final TwoColumnProductAdapter adapter;
    final int listIndex;
    final int rowIndex;

    GeneProductClickListener(TwoColumnProductAdapter adapter, int listIndex, int rowIndex) {
        this.adapter = adapter;
        this.listIndex = listIndex;
        this.rowIndex = rowIndex;
    }

    @Override
    public final void onClick(View v) {
        // A null tag, such as an empty right cell, makes the tap do nothing.
        GeneRecomProduct geneRecomProduct = (GeneRecomProduct) v.getTag();
        if ( null != geneRecomProduct ) {
            StreetNavigator.openProductDetail(adapter.context, String.valueOf(geneRecomProduct.sku),"");
            // For example, list 2, row 1, product index 5 and sku 100 give "2_1_5_0_100".
            String extra = listIndex + "_" + rowIndex + "_" + geneRecomProduct.index + "_0_" + geneRecomProduct.sku;
            JDMtaUtils.onClickWithPageId(adapter.context, //上下文
                    "DNARecommendProduct_Productid",
                    "GeneRecomListActivity",
                    extra,"MyShoppingDNA_LabelMain");
        }
    }
}
