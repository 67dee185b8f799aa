/*
 * Handles taps on gene-recommendation product views: it reads the GeneRecomProduct stored as the
 * tapped view's tag, opens that product's detail page by its sku, then records a click with the
 * product's sourceValue and the pageId given at construction.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.view.DnaRecomFragment;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class GeneProductClickListener implements View.OnClickListener {
	final GeneRecomAdapter owner;
	final String pageId;

	GeneProductClickListener(GeneRecomAdapter owner, String pageId) {
		this.owner = owner;
		this.pageId = pageId;
	}

	@Override
	public void onClick(View v) {
		// A view with no tag is ignored; any tag must be a GeneRecomProduct.
		GeneRecomProduct ware = (GeneRecomProduct) v.getTag();
		if (ware != null) {
			MyStreetNavigator.openProductDetail(owner.context, String.valueOf(ware.sku), "");
			String source = ware.sourceValue;
			JDMtaUtils.onClickWithPageId(owner.context, "DNARecommendProduct_Productid", DnaRecomFragment.class.getName(), source, pageId, "MyShoppingDNA_LabelMain");
		}
	}
}
