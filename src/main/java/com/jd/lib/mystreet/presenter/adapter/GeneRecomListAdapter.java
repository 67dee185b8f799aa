/*
 * Shows genetic recommendation products in a list, two products per row, with each row backed by
 * one TwoColumGeneRecomProduct pair. getView recycles row views through a tagged ViewHolder. On
 * each bind it writes every product's overall index and stores each product in its cell's tag. A
 * single shared GeneRecomClickListener reads both values on tap. The second cell is shown or
 * hidden per row, so a recycled row never keeps a stale visibility.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class GeneRecomListAdapter extends BaseAdapter {

	/**
	 * Used to inflate rows. GeneRecomClickListener also reads it to open detail pages and send
	 * statistics.
	 */
	Context context;
	List<TwoColumGeneRecomProduct> products;
	/**
	 * One instance serves every cell of every row. It stays null when the product list is null or
	 * empty, and then getCount returns 0, so no cell is ever built.
	 */
	View.OnClickListener clickListener;

	static class ViewHolder {
		@Bind(R.id.recommend_ware_1)
		LinearLayout recommendWare1;

		@Bind(R.id.recommend_good_img)
		SimpleDraweeView recommendGoodImg;

		@Bind(R.id.recommend_good_title)
		TextView recommendGoodTitle;

		@Bind(R.id.recommend_good_price)
		JDPriceView recommendGoodPrice;

		@Bind(R.id.recommend_ware_2)
		LinearLayout recommendWare2;

		@Bind(R.id.recommend_good_img2)
		SimpleDraweeView recommendGoodImg2;

		@Bind(R.id.recommend_good_title2)
		TextView recommendGoodTitle2;

		@Bind(R.id.recommend_good_price2)
		JDPriceView recommendGoodPrice2;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * section and position are not used by the adapter itself. They reach the click listener as
	 * the row and column of its statistics parameter.
	 */
	public GeneRecomListAdapter(Context context,
			List<TwoColumGeneRecomProduct> products, int section, int position) {
		this.context = context;
		this.products = products;
		if (products != null && !products.isEmpty()) {
			// 初始化点击事件监听器
			clickListener = new GeneRecomClickListener(this, products, section, position);
		}

	}

	@Override
	public final int getCount() {
		// Counts rows, not products: each list element is one pair.
		return products != null ? products.size() : 0;
	}

	@Override
    public final Object getItem(int position) {
        return null;
    }

	@Override
    public final long getItemId(int position) {
        return 0;
    }

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A recycled view already holds its ViewHolder in its tag, and its click listeners were
		// attached when it was first inflated. Only new views need binding and listeners.
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gene_recom_list_item, null);
			viewHolder = new ViewHolder(convertView);
			viewHolder.recommendWare1.setOnClickListener(clickListener);
			viewHolder.recommendWare2.setOnClickListener(clickListener);
			convertView.setTag(viewHolder);
		}

		TwoColumGeneRecomProduct product_T = products.get(position);
		GeneRecomProduct product1 = product_T.ware1;
		GeneRecomProduct product2 = product_T.ware2;
		// The overall product position that the click listener reports, e.g. row 3 gives 6 and 7.
		product1.index = position * 2;
		if (product2 != null) {
			product2.index = position * 2 + 1;
		}
		JDImageUtils.displayImage(product1.imgUrl,
				viewHolder.recommendGoodImg);
		viewHolder.recommendGoodPrice.setPrice(product1.jdPrice);
		viewHolder.recommendGoodTitle.setText(product1.wname);

		// The click listener takes the product from these tags. A null second product leaves a
		// null tag, so a tap on that cell does nothing.
		viewHolder.recommendWare1.setTag(product1);
		viewHolder.recommendWare2.setTag(product2);

		// 根据商品数是否为单双设置2号商品UI。
		if (position == getCount() - 1) {
			// 是否为最后一项。
			if (product2 != null) {
				// 显示2号推荐商品。
				if (viewHolder.recommendWare2.getVisibility() == View.INVISIBLE) {
					viewHolder.recommendWare2.setVisibility(View.VISIBLE);
				}
				viewHolder.recommendGoodPrice2.setPrice(product2.jdPrice);
				viewHolder.recommendGoodTitle2.setText(product2.wname);
				JDImageUtils.displayImage(product2.imgUrl,
						viewHolder.recommendGoodImg2);
			} else {
				if (viewHolder.recommendWare2.getVisibility() == View.VISIBLE) {
					// INVISIBLE rather than GONE keeps the empty slot's space, so the first
					// product keeps its column width.
					viewHolder.recommendWare2.setVisibility(View.INVISIBLE);
				}
			}
		} else {
			// 显示2号推荐商品。
			if (viewHolder.recommendWare2.getVisibility() == View.INVISIBLE) {
				// A recycled view may come from a last row whose second cell was hidden, so
				// visibility is restored before binding.
				viewHolder.recommendWare2.setVisibility(View.VISIBLE);
			}
			viewHolder.recommendGoodPrice2.setPrice(product2.jdPrice);
			viewHolder.recommendGoodTitle2.setText(product2.wname);
			JDImageUtils.displayImage(product2.imgUrl,
					viewHolder.recommendGoodImg2);
		}
		return convertView;

	}
	
}
