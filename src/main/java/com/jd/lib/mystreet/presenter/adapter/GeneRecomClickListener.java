/*
 * Handles a tap on either product cell of a two-column recommendation row. It reads the product
 * that the adapter stored in the tapped view's tag and opens that product's detail page. When an
 * item list was supplied, it also reports an MTA click whose parameter joins row, column, product
 * index, a literal 0 and the sku with underscores.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jingdong.common.utils.JDMtaUtils;

import java.util.List;

final class GeneRecomClickListener implements View.OnClickListener {

	final GeneRecomListAdapter adapter;
	final List items;
	// MTA统计用的行数。
	final int row;
	// MTA统计用的列数。
	final int column;

	GeneRecomClickListener(GeneRecomListAdapter adapter, List items, int section, int position) {
		this.adapter = adapter;
		this.items = items;
		this.row = section;
		this.column = position;
	}

	@Override
	public final void onClick(View v) {
		GeneRecomProduct tag = (GeneRecomProduct) v.getTag();
		if (tag != null) {
			StreetNavigator.openProductDetailAtIndex(adapter.context,
					String.valueOf(tag.sku), -1, "");
			// MTA统计上报
			if (items != null) {
				int index = tag.index;
				// For example, row 2, column 1, index 5 and sku 100 give "2_1_5_0_100".
				String pagePram = row 
						+ "_" + column + "_" + index 
						+ "_" + 0 + "_" + tag.sku;
				JDMtaUtils.onClickWithPageId(
						adapter.context, "DNARecommendProduct_Productid",
						"GeneRecomListActivity",
						pagePram, "MyShoppingDNA_LabelMain");
			}
		}
	}

}
