/*
 * Shows similar-product recommendations in a list, two products per row, with each row backed by
 * one TwoColumSimilarRecomProduct pair. Row views are recycled through a ViewHolder kept in the
 * view's tag. Every bind stores both products in their cell tags for the shared click listener.
 * Each cell gets an image, price, title and a comment line built from a string resource. The
 * second cell is hidden only on a final row that lacks a second product, and it is re-shown on
 * every other row to undo recycling.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class SimilarRecomAdapter extends BaseAdapter {

	private List<TwoColumSimilarRecomProduct> products;
	/**
	 * Used for inflation and resource strings. It is package-visible, so classes in the same
	 * package can reach it.
	 */
	Context context;
	// UI上要显示评论的格式。
	private String commentFormat;
	// 点击事件的监听器。
	View.OnClickListener clickListener;

	static class ViewHolder {
		@Bind(R.id.recom_ware_1)
		LinearLayout recomWare1;

		@Bind(R.id.recom_good_img)
		SimpleDraweeView recomGoodImg;

		@Bind(R.id.recom_good_title)
		TextView recomGoodTitle;

		@Bind(R.id.recom_good_price)
		JDPriceView recomGoodPrice;

		@Bind(R.id.recom_commonts_count)
		TextView recomCommontsCount;

		@Bind(R.id.recom_ware_2)
		LinearLayout recomWare2;

		@Bind(R.id.recom_good_img2)
		SimpleDraweeView recomGoodImg2;

		@Bind(R.id.recom_good_title2)
		TextView recomGoodTitle2;

		@Bind(R.id.recom_good_price2)
		JDPriceView recomGoodPrice2;

		@Bind(R.id.recom_commonts_count2)
		TextView recomCommontsCount2;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * context must be non-null, because a string resource is read from it immediately. The click
	 * listener is created only for a non-empty list.
	 */
	public SimilarRecomAdapter(List<TwoColumSimilarRecomProduct> products,
			Context context) {
		this.products = products;
		this.context = context;
		this.commentFormat = context
				.getString(R.string.similar_recom_product_comment);
		if (products != null && !products.isEmpty()) {
			// 初始化点击事件监听器
			clickListener = new SimilarRecomClickListener(this);
		}

	}

	@Override
	public final int getCount() {
		// A null list and an empty list both give 0 rows.
		return products != null && !products.isEmpty() ? products.size() : 0;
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
		// A view without a holder tag is re-inflated rather than cast. Only freshly inflated views
		// get click listeners attached.
		if (convertView != null && convertView.getTag() != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.similar_recom_list_item, null);
			viewHolder = new ViewHolder(convertView);
			viewHolder.recomWare1.setOnClickListener(clickListener);
			viewHolder.recomWare2.setOnClickListener(clickListener);
			convertView.setTag(viewHolder);
		}

		TwoColumSimilarRecomProduct product_T = products.get(position);
		SimilarRecomProduct product1 = product_T.ware1;
		SimilarRecomProduct product2 = product_T.ware2;
		// 点击时从tag中取商品。
		viewHolder.recomWare1.setTag(product1);
		viewHolder.recomWare2.setTag(product2);

		JDImageUtils.displayImage(product1.imageurl,
				viewHolder.recomGoodImg);

		// TextUtils.isEmpty is true for both null and "". Either case shows the fixed no-comment
		// text instead of a formatted one.
		if (TextUtils.isEmpty(product1.getComment())) {
			viewHolder.recomCommontsCount
					.setText(R.string.similar_recom_product_comment_no);
		} else {
			viewHolder.recomCommontsCount.setText(String.format(commentFormat,
					product1.getComment()));
		}
		viewHolder.recomGoodPrice.setPrice(product1.jdPrice);
		viewHolder.recomGoodTitle.setText(product1.wname);

		// 根据商品数是否为单双设置2号商品UI。
		if (position == getCount() - 1) {
			// 是否为最后一项。
			if (product2 == null) {
				// 隐藏2号推荐商品。
				if (viewHolder.recomWare2.getVisibility() == View.VISIBLE) {
					// INVISIBLE keeps the slot's space, so the first cell keeps its column width.
					viewHolder.recomWare2.setVisibility(View.INVISIBLE);
				}
			} else {
				// 显示2号推荐商品。
				if (viewHolder.recomWare2.getVisibility() == View.INVISIBLE) {
					viewHolder.recomWare2.setVisibility(View.VISIBLE);
				}
				JDImageUtils.displayImage(product2.imageurl,
						viewHolder.recomGoodImg2);
				if (TextUtils.isEmpty(product2.getComment())) {
					viewHolder.recomCommontsCount2
							.setText(R.string.similar_recom_product_comment_no);
				} else {
					viewHolder.recomCommontsCount2.setText(String.format(
							commentFormat, product2.getComment()));
				}
				viewHolder.recomGoodPrice2.setPrice(product2.jdPrice);
				viewHolder.recomGoodTitle2.setText(product2.wname);
			}
		} else {
			// 显示2号推荐商品。
			if (viewHolder.recomWare2.getVisibility() == View.INVISIBLE) {
				// Restores a slot that may have been hidden when this recycled view last showed a
				// final row.
				viewHolder.recomWare2.setVisibility(View.VISIBLE);
			}
			JDImageUtils.displayImage(product2.imageurl,
					viewHolder.recomGoodImg2);
			if (TextUtils.isEmpty(product2.getComment())) {
				viewHolder.recomCommontsCount2
						.setText(R.string.similar_recom_product_comment_no);
			} else {
				viewHolder.recomCommontsCount2.setText(String.format(
						commentFormat, product2.getComment()));
			}
			viewHolder.recomGoodPrice2.setPrice(product2.jdPrice);
			viewHolder.recomGoodTitle2.setText(product2.wname);
		}
		return convertView;

	}

}
