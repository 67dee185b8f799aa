/*
 * Multi-type RecyclerView adapter for the recommend detail page. The constructor maps view types 0
 * to 5 to six layouts, and convert binds each row by its holder's view type. Those rows are the
 * main product card with its carousel, price and comment; a title with an icon; a product grid
 * cell; an optional image row; and an article row. Product cells and article rows attach click
 * listeners that receive this adapter and report exposure values to the stores set through
 * setExpoDataStores. When attached to a grid, it installs GridSpanSizeLookup so that, among these
 * types, only type 2 cells take a single span.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.ProductViewUtil;
import com.jd.lib.mystreet.engine.entity.RecommendBaseEntry;
import com.jd.lib.mystreet.engine.entity.RecommendDetailImage;
import com.jd.lib.mystreet.engine.entity.RecommendDetailList;
import com.jd.lib.mystreet.engine.entity.RecommendDetailResonSimple;
import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jd.lib.mystreet.engine.entity.RecommendDetailSubWareInfo;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.app.mall.utils.ui.view.CarouselFigureView;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.baseRecycleAdapter.BaseMultiItemQuickAdapter;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.unification.uniconfig.UnIconConfigHelper;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.DPIUtil;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐详情页的列表数据适配器
 */

public final class RecommendDetailAdapter extends BaseMultiItemQuickAdapter<RecommendBaseEntry, RecommendDetailViewHolder> {

	/**
	 * Used for resources, image carousels and listeners; type 0 binding casts it to BaseActivity,
	 * so it must be one.
	 */
	Context context;

	private List<RecommendBaseEntry> entries;

	final RecommendDetailActivity.CartCountListener callback;

	/**
	 * These stay null until setExpoDataStores is called, and while null no exposure is recorded
	 * for that row kind.
	 */
	private ExpoDataStore productExpoStore;
	private ExpoDataStore articleExpoStore;

	public RecommendDetailAdapter(Context context, List<RecommendBaseEntry> entries, RecommendDetailActivity.CartCountListener callback) {
		super(entries);
		this.context = context;
		this.entries = entries;
		this.callback = callback;
		// These type numbers must match the cases in convert and the full-span types in
		// GridSpanSizeLookup; type 5 has a layout but no binding case.
		addItemType(0, R.layout.lib_recommend_detail_product_info);
		addItemType(3, R.layout.lib_recommend_detail_div_stroll);
		addItemType(1, R.layout.lib_recommend_detail_title_item);
		addItemType(2, R.layout.lib_recommend_detail_product_list_item);
		addItemType(4, R.layout.lib_recommend_detail_article_list_item);
		addItemType(5, R.layout.lib_recommend_detail_end_layout);
	}

	@Override
	protected void convert(RecommendDetailViewHolder holder, RecommendBaseEntry item) {
		// A null holder or item leaves the row unbound.
		if (holder == null || item == null) {
			return;
		}
		// Each case also checks the entry's class before casting, so an entry whose view type and
		// class disagree is left unbound.
		switch (holder.getItemViewType()) {

			case 0:
				if (item instanceof RecommendDetailSeed) {
					final RecommendDetailSeed pItem = (RecommendDetailSeed) item;
					CarouselFigureView carouseFigureView = holder.getView(R.id.recom_detail_product_images);
					TextView productTitle = holder.getView(R.id.recom_product_title);
					TextView productPrice = holder.getView(R.id.recom_detail_product_price);
					FontsUtil.changeTextFont(productPrice, 4099);
					SimpleDraweeView priceIcon = holder.getView(R.id.priceIcon);
					Button lookDetailButton = holder.getView(R.id.recom_detail_product_look_detail);
					Button addCartButton = holder.getView(R.id.recom_detail_product_add_cart);
					/*评论*/
					final TextView commentUserName = holder.getView(R.id.recom_detail_comment_user_name);
					final TextView commentNum = holder.getView(R.id.recom_detail_comment_num);
					final TextView commentContent = holder.getView(R.id.recom_detail_comment_content);
					final RelativeLayout commentLayout = holder.getView(R.id.recom_detail_comment);
					// The comment area is shown, with its click listener, only when content, name
					// and count are all non-empty; otherwise it is hidden.
					if (!TextUtils.isEmpty(pItem.commentContent) && !TextUtils.isEmpty(pItem.commentName) && !TextUtils.isEmpty(pItem.commentCount)) {
						commentLayout.setVisibility(View.VISIBLE);
						commentLayout.setOnClickListener(new CommentClickListener(this, pItem));
					} else {
						commentLayout.setVisibility(View.GONE);
					}
					// The carousel is initialized again and gets a new ImageCarouselAdapter on
					// every bind of this row.
					carouseFigureView.init((BaseActivity) context, (ViewGroup) holder.convertView, DPIUtil.dip2px(281f), true, false, DPIUtil.dip2px(6f));
					//设置游标
					carouseFigureView.setCursor(DPIUtil.dip2px(6f), DPIUtil.dip2px(6f), DPIUtil.dip2px(10f), R.drawable.lib_ecp_eva_center_banner_cursor_checked, R.drawable.lib_ecp_eva_center_banner_cursor_hide);
					carouseFigureView.setAdapter(new ImageCarouselAdapter(context, pItem.imageUrlArr, pItem));
					List<String> iconList = new ArrayList<String>();
					iconList.add(pItem.icon2);
					productTitle.setText(UnIconConfigHelper.getSpanableString(iconList, pItem.wname, productTitle));
					String showPrice = ProductViewUtil.formatPrice(pItem.jdPrice);
					// A price equal to the no-price string is shown as is; otherwise the yangjiao
					// resource string is put in front and the integer part is enlarged.
					if (!TextUtils.equals(context.getString(com.jingdong.common.R.string.recommend_product_no_price), showPrice)) {
						String jdPrice = context.getResources().getString(com.jingdong.common.R.string.yangjiao) + showPrice;
						SpannableString priceSpannableString = new SpannableString(jdPrice);
						// If the prefix is one character followed by "12.50", the dot sits at
						// index 3, so characters 1 to 2 ("12") are scaled 1.18 times. Without a
						// dot, nothing is enlarged.
						int xiaoshudian = jdPrice.indexOf(".");
						if (xiaoshudian != -1 && xiaoshudian != -1) {
							priceSpannableString.setSpan(new RelativeSizeSpan(1.18f), 1, xiaoshudian, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						productPrice.setText(priceSpannableString);
					} else {
						productPrice.setText(showPrice);
					}
					JDImageUtils.displayImage(UnIconConfigHelper.getPath4DraweeView(pItem.iconC), priceIcon);
                    /*加载评论内容*/
					commentUserName.setText(pItem.commentName);
					commentNum.setText(pItem.commentCount);
					commentContent.setText(pItem.commentContent);
					/*查看详情*/
					lookDetailButton.setOnClickListener(new LookDetailClickListener(this, pItem));
					/*加入购物车*/
					addCartButton.setOnClickListener(new AddCartClickListener(this, pItem));
				}
				break;

			case 1:
				if (item instanceof RecommendDetailResonSimple) {
					RecommendDetailResonSimple titleItem = (RecommendDetailResonSimple) item;
					SimpleDraweeView titleIcon = holder.getView(R.id.recom_detail_title_item_icon);
					TextView contentTexView = holder.getView(R.id.recom_detail_article_title_item_content);
					JDImageUtils.displayImage(titleItem.icon, titleIcon);
					contentTexView.setText(titleItem.name);
				}

				break;
			case 2:
				if (item instanceof RecommendDetailSubWareInfo) {
					RecommendDetailSubWareInfo wareItem = (RecommendDetailSubWareInfo) item;
					LinearLayout productListItemLayout = holder.getView(R.id.recom_detail_product_list_item_layout);
					//布局的width动态设置
					ViewGroup.LayoutParams layoutParams = productListItemLayout.getLayoutParams();
					// Each cell is a third of the screen width minus 10dp; for example, 1080px at
					// 3x density gives (1080 - 30) / 3 = 350px.
					layoutParams.width = (DPIUtil.getWidth() - DPIUtil.dip2px(10)) / 3;
					SimpleDraweeView productListItemImage = holder.getView(R.id.recom_detail_product_list_item_image);
					TextView productListItemTitle = holder.getView(R.id.recom_detail_product_list_item_title);
					TextView productListItemPrice = holder.getView(R.id.recom_detail_product_list_item_price);
					FontsUtil.changeTextFont(productListItemPrice, 4099);
					JDImageUtils.displayImage(wareItem.imageUrl, productListItemImage);
					productListItemTitle.setText(wareItem.wareTitle);
					// The price text gets a literal "¥" prefix here, unlike the main card, which
					// takes its prefix from a resource.
					productListItemPrice.setText("¥" + ProductViewUtil.formatPrice(wareItem.jdPrice));
					// A click anywhere on the cell goes to a SubWareClickListener built for this
					// ware.
					holder.convertView.setOnClickListener(new SubWareClickListener(this, wareItem));
					// putExpoData is called on every bind of the cell, so it is called again when
					// the cell is rebound.
					if (productExpoStore != null) {
						productExpoStore.putExpoData(wareItem.exposureSourceValue);
					}
				}
				break;
			case 3:
				if (item instanceof RecommendDetailImage) {
					RecommendDetailImage div = (RecommendDetailImage) item;
					// The image is loaded only when an icon URL is present.
					if (!TextUtils.isEmpty(div.icon)) {
						SimpleDraweeView recomReasonTitle = holder.getView(R.id.recom_detail_product_list_recomReasonTitle);
						JDImageUtils.displayImage(div.icon, recomReasonTitle);
					}
				}
				break;

			case 4:
				if (item instanceof RecommendDetailList) {
					RecommendDetailList articleItem = (RecommendDetailList) item;
					SimpleDraweeView articleImage = holder.getView(R.id.recom_detail_article_image);
					TextView articleTitle = holder.getView(R.id.recom_detail_article_title);
					TextView articleContent = holder.getView(R.id.recom_detail_content);
					TextView articlePv = holder.getView(R.id.recom_detail_article_pv);
					RelativeLayout articleLayout = holder.getView(R.id.recom_detail_article_layout);
					JDImageUtils.displayImage(articleItem.imageurl, articleImage);
					articleTitle.setText(articleItem.wname);
					articleContent.setText(articleItem.description);
					articlePv.setText(articleItem.goodsNum);
					// Tapping the article area opens the row's channel jump URL and logs a list
					// click.
					articleLayout.setOnClickListener(new ChannelJumpClickListener(this, articleItem));
					if (articleExpoStore != null){
						articleExpoStore.putExpoData(articleItem.exposureSourceValue);
					}
				}
				break;
		}

	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		// The span lookup is installed only for a GridLayoutManager; any other layout manager is
		// left as it is.
		if (manager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) manager);
			gridManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridManager));
		}
	}

	@Override
	protected RecommendDetailViewHolder createBaseViewHolder(View view) {
		return new RecommendDetailViewHolder(view);
	}

	/**
	 * Either store may be null, which turns off exposure recording for product cells or article
	 * rows respectively.
	 */
	public void setExpoDataStores(ExpoDataStore productExpoStore, ExpoDataStore articleExpoStore) {
		this.productExpoStore = productExpoStore;
		this.articleExpoStore = articleExpoStore;
	}
}
