/*
 * Binds a list of TimeLineRecom entries to an Android BaseAdapter and picks one of several row
 * layouts from each entry's integer type. When no recycled row is supplied, getView inflates the
 * layout for that type, finds its child views and stores them in a ViewHolder, attaches the three
 * shared click listeners, sets image scale types, and saves the holder as the row's tag. A
 * recycled row reuses that holder. A second switch on the same type then fills in texts, prices,
 * promotion tags and images from the entry and its nested WareInfo objects. It also stores the
 * entry as a tag on the clickable views. The adapter keeps the caller's list by reference, so
 * clear() empties the caller's list as well.
 */
package com.jd.lib.mystreet.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.ProductViewUtil;
import com.jd.lib.mystreet.engine.entity.Promotion;
import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 时间线列表的适配器，每种消息类型使用各自的布局。
 */
public class TimeLineAdapter extends BaseAdapter {

    static final String TAG = "k";

    /**
     * Serves as the Context for every LayoutInflater call in getView, and the adapter holds it for
     * as long as the adapter lives.
     */
    BaseActivity activity;
    /**
     * The backing list is kept by reference, not copied. getCount treats null as empty, but
     * getItem, getItemViewType and getView index it directly, so those need a non-null list and a
     * position in range.
     */
    private List<TimeLineRecom> items;//消息对象集合

    /**
     * One instance is shared by every row. getView attaches it to the contentLayout of types 1 to
     * 6 and 10 to 13, and on every bind sets that view's tag to the row's TimeLineRecom.
     */
    private View.OnClickListener contentClickListener;
    /**
     * Shared by the careGoodsGo view of types 11 and 12 and the careShopSalesGo view of type 13.
     * Both of those views get the current entry as their tag when the row is bound.
     */
    private View.OnClickListener goClickListener;
    /**
     * Shared by actTitleImg (types 2, 3, 4 and 6) and careShopTitleImg (type 5). Each bind tags
     * those images with the entry when it has a parent ware or parent shop, and with null
     * otherwise.
     */
    private View.OnClickListener titleClickListener;

	/**
	 * Stores both references and builds the three listeners, each given this adapter. No view is
	 * created until the list first calls getView.
	 */
	public TimeLineAdapter(List<TimeLineRecom> items, BaseActivity activity) {
        this.items = items;
        this.activity = activity;
        contentClickListener = new LookMoreClickListener(this);

        goClickListener = new ModuleCornerClickListener(this);

        titleClickListener = new ProductDetailClickListener(this);
	}

	@Override
	public int getItemViewType(int position) {
        // The type doubles as the view-type id the list uses to match recycled rows, so it must
        // lie in 0 to getViewTypeCount() - 1. Every entry of one type must also suit one layout,
        // because getView reuses a recycled row's holder without checking which layout built it.
        return items.get(position).type;
	}

	@Override
	public int getViewTypeCount() {
		// With 17, valid types run from 0 to 16. That range covers every type getView handles (1
		// to 6 and 10 to 16) plus values such as 0, 7, 8 and 9, which fall to the default layout.
		return 17;
	}

	@Override
	public int getCount() {
        // A null list reports zero rows, so the list shows nothing instead of failing.
        return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Indexes the list directly: a null list or a position outside 0 to size - 1 throws.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself is the id, so ids follow positions and change whenever entries are
		// inserted or removed before a row.
		return position;
	}
	
	/**
	 * Empties the list in place, which also empties the list the caller passed in, and then tells
	 * attached views to refresh. With a null list it does nothing, not even the refresh.
	 */
	public final void clear() {
		if (items!=null) {
			items.clear();
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Works in two phases: creation runs only when convertView is null, and binding runs on every
	 * call. The list hands back a recycled row only for the same view type, so the holder read
	 * from the tag has exactly the fields the creation phase filled for that type. The binding
	 * switch reads only those fields.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// v starts as the recycled row, if there is one. The holder is then either read from its
		// tag or built fresh.
		View v = convertView;
		ViewHolder viewHolder = null;
		// Computed once and used by both switches, so creation and binding always agree on which
		// layout and which holder fields are in play.
		int type = getItemViewType(position);
		// Only a missing convertView leads to inflation and findViewById lookups. That is the
		// costly work the holder saves on later scrolls.
		if(v==null){
			// A fresh holder in which only the fields of this type's layout get set; every other
			// field stays null.
			viewHolder = new ViewHolder();
            switch (type) {
                // DNA card with two product cells. Only the content area is clickable: this layout
                // has no title image and no go button.
                case 1: {//DNA
                    // Inflated without a parent view, as is every layout in this switch. The row
                    // is attached to the list only after getView returns it.
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_dna_recommand, null);
                    // Types 1 to 13 all look up leftTopCover and contentLayout. The generic
                    // binding after the switch null-checks them because types 14, 15, 16 and the
                    // default never set them.
                    viewHolder.leftTopCover = v.findViewById(R.id.leftTopCover);
                    viewHolder.contentLayout = v.findViewById(R.id.contentLL);
                    viewHolder.contentLayout.setOnClickListener(contentClickListener);
                    // The two product images get CENTER_INSIDE scaling on their drawee hierarchy
                    // at the end of this case, so a whole picture fits inside its cell without
                    // cropping.
                    viewHolder.dnaWare1Img = (SimpleDraweeView) v.findViewById(R.id.ivDNAWare1);
                    viewHolder.dnaWare2Img = (SimpleDraweeView) v.findViewById(R.id.ivDNAWare2);

                    viewHolder.dnaLabel = (TextView) v.findViewById(R.id.tvDNALabel);
                    viewHolder.dnaText1 = (TextView) v.findViewById(R.id.tvDNAText1);
                    viewHolder.dnaWare1Title = (TextView) v.findViewById(R.id.tvDNAWare1);
                    viewHolder.dnaWare1Tag = (TextView) v.findViewById(R.id.tvDNAWare1Tag);
                    viewHolder.dnaWare1TagDescribe = (TextView) v.findViewById(R.id.tvDNAWare1TagDescribe);
                    // The promotion description views get their font change once, at creation.
                    // Binding never repeats it, so a recycled row keeps the font it was built
                    // with.
                    FontsUtil.changeTextFont(viewHolder.dnaWare1TagDescribe, 4098);
                    viewHolder.dnaWare1Price = (JDPriceView) v.findViewById(R.id.tvDNAWare1Price);
                    viewHolder.dnaWare2Title = (TextView) v.findViewById(R.id.tvDNAWare2);
                    viewHolder.dnaWare2Tag = (TextView) v.findViewById(R.id.tvDNAWare2Tag);
                    viewHolder.dnaWare2TagDescribe = (TextView) v.findViewById(R.id.tvDNAWare2TagDescribe);
                    FontsUtil.changeTextFont(viewHolder.dnaWare2TagDescribe, 4098);
                    viewHolder.dnaWare2Price = (JDPriceView) v.findViewById(R.id.tvDNAWare2Price);

                    ((GenericDraweeHierarchy) viewHolder.dnaWare1Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.dnaWare2Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                }

                // Four types share this layout and the same binding code. They still count as
                // separate view types, so the list recycles a row only within each of them.
                case 2:
                case 3:
                case 4:
                case 6: {//品牌活动
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_action_recommand, null);
                    viewHolder.leftTopCover = v.findViewById(R.id.leftTopCover);
                    viewHolder.contentLayout = v.findViewById(R.id.contentLL);
                    viewHolder.contentLayout.setOnClickListener(contentClickListener);
                    viewHolder.actTime = (TextView) v.findViewById(R.id.tvActTime);
                    viewHolder.actTitleText1 = (TextView) v.findViewById(R.id.tvActTitleText1);
                    viewHolder.actTitleText2 = (TextView) v.findViewById(R.id.tvActTitleText2);
                    viewHolder.actTitleImg = (SimpleDraweeView) v.findViewById(R.id.ivActTitle);
                    // Only this title image and the type 5 title image take the title listener.
                    // Binding sets the tag on both to the entry or to null.
                    viewHolder.actTitleImg.setOnClickListener(titleClickListener);
                    viewHolder.actWare1Img = (SimpleDraweeView) v.findViewById(R.id.ivActWare1);
                    viewHolder.actWare1Tag = (TextView) v.findViewById(R.id.tvActWare1Tag);
                    viewHolder.actWare1Title = (TextView) v.findViewById(R.id.tvActWare1Title);
                    viewHolder.actWare1Price = (JDPriceView) v.findViewById(R.id.tvActWare1Price);
                    viewHolder.actWare1TagDescribe = (TextView) v.findViewById(R.id.tvActWare1TagDescribe);
                    FontsUtil.changeTextFont(viewHolder.actWare1TagDescribe, 4098);
                    viewHolder.actWare2Img = (SimpleDraweeView) v.findViewById(R.id.ivActWare2);
                    viewHolder.actWare2Tag = (TextView) v.findViewById(R.id.tvActWare2Tag);
                    viewHolder.actWare2Title = (TextView) v.findViewById(R.id.tvActWare2Title);
                    viewHolder.actWare2Price = (JDPriceView) v.findViewById(R.id.tvActWare2Price);
                    viewHolder.actWare2TagDescribe = (TextView) v.findViewById(R.id.tvActWare2TagDescribe);
                    FontsUtil.changeTextFont(viewHolder.actWare2TagDescribe, 4098);

                    ((GenericDraweeHierarchy) viewHolder.actTitleImg.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.actWare1Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.actWare2Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                }

                // Shop update card: a banner image, the shop's logo, name, type label and tags,
                // and a grid of eight product image slots.
                case 5: {//我的关注店铺更新
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_care_shop_recommand, null);
                    viewHolder.leftTopCover = v.findViewById(R.id.leftTopCover);
                    viewHolder.contentLayout = v.findViewById(R.id.contentLL);
                    viewHolder.contentLayout.setOnClickListener(contentClickListener);
                    viewHolder.careShopTime = (TextView) v.findViewById(R.id.tvCareShopTime);
                    viewHolder.careShopText1 = (TextView) v.findViewById(R.id.tvCareShopText1);
                    viewHolder.careShopText2 = (TextView) v.findViewById(R.id.tvCareShopText2);
                    viewHolder.careShopType = (TextView) v.findViewById(R.id.tvCareShopType);
                    viewHolder.careShopName = (TextView) v.findViewById(R.id.tvCareShopName);
                    viewHolder.careShopTag = (TextView) v.findViewById(R.id.tvCareShopTag);
                    viewHolder.careShopTagDescribe = (TextView) v.findViewById(R.id.tvCareShopTagDescribe);
                    // The logo alone is stretched with FIT_XY to fill its view exactly. The banner
                    // and the eight product images use CENTER_INSIDE and keep their proportions.
                    viewHolder.careShopLogo = (SimpleDraweeView) v.findViewById(R.id.ivCareShopLogo);
                    viewHolder.careShopTitleImg = (SimpleDraweeView) v.findViewById(R.id.ivCareShopTitleImg);
                    // The banner takes the same title listener as the activity layout, and binding
                    // tags it with the entry when a parent shop exists.
                    viewHolder.careShopTitleImg.setOnClickListener(titleClickListener);
                    viewHolder.careShopWare1Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare1Img);
                    viewHolder.careShopWare2Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare2Img);
                    viewHolder.careShopWare3Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare3Img);
                    viewHolder.careShopWare4Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare4Img);
                    viewHolder.careShopWare5Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare5Img);
                    viewHolder.careShopWare6Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare6Img);
                    viewHolder.careShopWare7Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare7Img);
                    viewHolder.careShopWare8Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopWare8Img);

                    ((GenericDraweeHierarchy) viewHolder.careShopLogo.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                    ((GenericDraweeHierarchy) viewHolder.careShopTitleImg.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare1Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare2Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare3Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare4Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare5Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare6Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare7Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopWare8Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                }

                // Hot-sale card: one title plus four cells, each holding only an image and a
                // price, with no title text or promotion tags.
                case 10: {//热销推荐
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_hot_recommand, null);
                    viewHolder.leftTopCover = v.findViewById(R.id.leftTopCover);
                    viewHolder.contentLayout = v.findViewById(R.id.contentLL);
                    viewHolder.contentLayout.setOnClickListener(contentClickListener);
                    viewHolder.hotTitle = (TextView) v.findViewById(R.id.tvHotTitle);

                    viewHolder.hotWare1Img = (SimpleDraweeView) v.findViewById(R.id.ivHotWare1Img);
                    viewHolder.hotWare2Img = (SimpleDraweeView) v.findViewById(R.id.ivHotWare2Img);
                    viewHolder.hotWare3Img = (SimpleDraweeView) v.findViewById(R.id.ivHotWare3Img);
                    viewHolder.hotWare4Img = (SimpleDraweeView) v.findViewById(R.id.ivHotWare4Img);
                    viewHolder.hotWare1Price = (JDPriceView) v.findViewById(R.id.tvHotWare1Price);
                    viewHolder.hotWare2Price = (JDPriceView) v.findViewById(R.id.tvHotWare2Price);
                    viewHolder.hotWare3Price = (JDPriceView) v.findViewById(R.id.tvHotWare3Price);
                    viewHolder.hotWare4Price = (JDPriceView) v.findViewById(R.id.tvHotWare4Price);

                    ((GenericDraweeHierarchy) viewHolder.hotWare1Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.hotWare2Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.hotWare3Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.hotWare4Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                }

                //推荐去购物车 / 我的关注商品降价
                case 11:
                // Types 11 and 12 share this layout. Binding fills it the same way except for the
                // 'more' text resource, the price-drop wording and the go button text.
                case 12: {
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_caregoods_shoppingcart_cu, null);
                    viewHolder.leftTopCover = v.findViewById(R.id.leftTopCover);
                    viewHolder.contentLayout = v.findViewById(R.id.contentLL);
                    viewHolder.contentLayout.setOnClickListener(contentClickListener);
                    viewHolder.careGoodsTitle = (TextView) v.findViewById(R.id.tvCareGoodsTitle);
                    viewHolder.careGoodsGo = (TextView) v.findViewById(R.id.tvCareGoodsGo);
                    // The go button carries the go listener. Binding sets its tag to the entry, so
                    // the button is tied to the row's current data.
                    viewHolder.careGoodsGo.setOnClickListener(goClickListener);
                    viewHolder.careGoodsWare1Title = (TextView) v.findViewById(R.id.tvCareGoodsWare1Title);
                    viewHolder.careGoodsWare1Img = (SimpleDraweeView) v.findViewById(R.id.ivCareGoodsWare1Img);
                    viewHolder.careGoodsWare1Tag = (TextView) v.findViewById(R.id.tvCareGoodsWare1Tag);
                    viewHolder.careGoodsWare1TagText = (TextView) v.findViewById(R.id.tvCareGoodsWare1TagText);
                    FontsUtil.changeTextFont(viewHolder.careGoodsWare1TagText, 4098);
                    viewHolder.careGoodsWare1Price = (JDPriceView) v.findViewById(R.id.tvCareGoodsWare1Price);
                    // The sales tag and sales text form the price-drop line, which binding shows
                    // or hides as a pair depending on the ware's margin.
                    viewHolder.careGoodsWare1SalesTag = (TextView) v.findViewById(R.id.tvCareGoodsWare1SalesTag);
                    viewHolder.careGoodsWare1SalesText = (TextView) v.findViewById(R.id.tvCareGoodsWare1SalesText);
                    viewHolder.careGoodsWare2Title = (TextView) v.findViewById(R.id.tvCareGoodsWare2Title);
                    viewHolder.careGoodsWare2Img = (SimpleDraweeView) v.findViewById(R.id.ivCareGoodsWare2Img);
                    viewHolder.careGoodsWare2Tag = (TextView) v.findViewById(R.id.tvCareGoodsWare2Tag);
                    viewHolder.careGoodsWare2TagText = (TextView) v.findViewById(R.id.tvCareGoodsWare2TagText);
                    FontsUtil.changeTextFont(viewHolder.careGoodsWare2TagText, 4098);
                    viewHolder.careGoodsWare2Price = (JDPriceView) v.findViewById(R.id.tvCareGoodsWare2Price);
                    viewHolder.careGoodsWare2SalesTag = (TextView) v.findViewById(R.id.tvCareGoodsWare2SalesTag);
                    viewHolder.careGoodsWare2SalesText = (TextView) v.findViewById(R.id.tvCareGoodsWare2SalesText);
                    // careGoodsMoreText gets its text from a string resource chosen per type
                    // during binding, not from the entry.
                    viewHolder.careGoodsMoreText = (TextView) v.findViewById(R.id.tvCareGoodsMoreTxt);

                    ((GenericDraweeHierarchy) viewHolder.careGoodsWare1Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careGoodsWare2Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                }

                //我关注的店铺有促销
                case 13: {
                    // Shop promotion card: like type 5 but without a banner image or timestamp,
                    // and with a go button that carries the go listener.
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_careshop_cu, null);
                    viewHolder.leftTopCover = v.findViewById(R.id.leftTopCover);
                    viewHolder.contentLayout = v.findViewById(R.id.contentLL);
                    viewHolder.contentLayout.setOnClickListener(contentClickListener);
                    viewHolder.careShopSalesTitle = (TextView) v.findViewById(R.id.tvCareShopSalesTitle);
                    viewHolder.careShopSalesGo = (TextView) v.findViewById(R.id.tvCareShopSalesGo);
                    viewHolder.careShopSalesGo.setOnClickListener(goClickListener);
                    viewHolder.careShopSalesType = (TextView) v.findViewById(R.id.tvCareShopSalesType);
                    viewHolder.careShopSalesName = (TextView) v.findViewById(R.id.tvCareShopSalesName);
                    viewHolder.careShopSalesTag = (TextView) v.findViewById(R.id.tvCareShopSalesTag);
                    viewHolder.careShopSalesTagDescribe = (TextView) v.findViewById(R.id.tvCareShopSalesTagDescribe);
                    // As in type 5, the logo uses FIT_XY and the eight product slots use
                    // CENTER_INSIDE.
                    viewHolder.careShopSalesLogo = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesLogo);
                    viewHolder.careShopSalesWare1Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare1Img);
                    viewHolder.careShopSalesWare2Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare2Img);
                    viewHolder.careShopSalesWare3Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare3Img);
                    viewHolder.careShopSalesWare4Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare4Img);
                    viewHolder.careShopSalesWare5Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare5Img);
                    viewHolder.careShopSalesWare6Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare6Img);
                    viewHolder.careShopSalesWare7Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare7Img);
                    viewHolder.careShopSalesWare8Img = (SimpleDraweeView) v.findViewById(R.id.ivCareShopSalesWare8Img);

                    ((GenericDraweeHierarchy) viewHolder.careShopSalesLogo.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare1Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare2Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare3Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare4Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare5Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare6Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare7Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy) viewHolder.careShopSalesWare8Img.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                }

                //时间线列表头部
                case 14: {
                    // Header row: only headTip is looked up. leftTopCover and contentLayout
                    // therefore stay null, and the generic binding skips them.
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_list_head_tip, null);
                    viewHolder.headTip = (TextView)v.findViewById(R.id.tvHeadTip);
                    break;
                }


                case 15: {
                    //上次更新时间提示
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_list_saved_stamp_tip, null);
                    // Only the saved-stamp text view is looked up. This row has no click target
                    // and no cover.
                    viewHolder.savedStampTip = (TextView)v.findViewById(R.id.tvSavedStampTip);
                    break;
                }

                // Footer row with no bound views: its holder stays empty, and the binding switch
                // has nothing to fill.
                case 16: {
                    //时间线列表尾部
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_list__tip_reach_end, null);
                    break;
                }

                // Every other type, for example 0, 7, 8 or 9, gets this layout with an empty
                // holder, so nothing in the row is bound.
                default:
                    v = LayoutInflater.from(activity).inflate(R.layout.my_street_item_action_other, null);
                    break;
            }
            // The holder is stored on the row, so a later call that receives this view as
            // convertView can skip all the lookups of the creation switch.
            if(v!=null){
                v.setTag(viewHolder);
            }
		}else{
			// A recycled row is expected to carry the ViewHolder set at creation. A tag of any
			// other class would throw ClassCastException on this cast.
			viewHolder = (ViewHolder)v.getTag();
        }
		// Binding runs only while position is inside the list. Otherwise the row goes back
		// unbound.
		if(position<getCount()){
            TimeLineRecom item = items.get(position);
            if (viewHolder.contentLayout != null) {
                // The tag is refreshed on every bind, not only at creation, because a recycled
                // row's content area still holds the entry it showed before.
                viewHolder.contentLayout.setTag(item);
            }
            if (viewHolder.leftTopCover != null) {
                // Only the row at index 1 shows the cover. Setting GONE on every other row matters
                // because a recycled view may have been index 1 earlier: if position 1 scrolls
                // away and its view is reused for position 9, this hides the cover again.
                viewHolder.leftTopCover.setVisibility(1 == position ? View.VISIBLE : View.GONE);
            }

            // The second switch fills the holder. Each case reads only the holder fields its
            // creation case set, so a new type needs matching cases in both switches and must stay
            // below getViewTypeCount().
            switch (type) {
                //DNA定制推荐
                case 1: {
                    // label and text2 fill the two header texts. The product cells come from
                    // getGeneWare(0) and getGeneWare(1), and either of them can be null.
                    viewHolder.dnaLabel.setText(item.label);
                    viewHolder.dnaText1.setText(item.text2);

                    WareInfo ware = item.getGeneWare(0);
                    // With a ware present, every view of the cell is set in turn: image, title,
                    // price, then promotion tag and description.
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.dnaWare1Img);
                        viewHolder.dnaWare1Title.setText(ware.t);


                        if (!TextUtils.isEmpty(ware.jp)) {
                            // An empty price string hides the price view.
                            viewHolder.dnaWare1Price.setPrice(ware.jp);
                            viewHolder.dnaWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the price view's space in the
                            // layout, so a cell without a price keeps the same arrangement as one
                            // with a price.
                            viewHolder.dnaWare1Price.setVisibility(View.INVISIBLE);
                        }

                        // The tag shows promotion.text and the description shows promotion.value.
                        // The two are shown or hidden together, so a tag never appears without its
                        // description.
                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.dnaWare1Tag.setVisibility(View.VISIBLE);
                            viewHolder.dnaWare1TagDescribe.setVisibility(View.VISIBLE);
                            viewHolder.dnaWare1Tag.setText(promotion.text);
                            viewHolder.dnaWare1TagDescribe.setText(promotion.value);
                        } else {
                            viewHolder.dnaWare1Tag.setVisibility(View.GONE);
                            viewHolder.dnaWare1TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        // A missing ware hides the promotion tag and description of the first
                        // cell.
                        viewHolder.dnaWare1Tag.setVisibility(View.GONE);
                        viewHolder.dnaWare1TagDescribe.setVisibility(View.GONE);
                    }

                    // The second cell repeats the same steps, reusing the ware variable for index
                    // 1.
                    ware = item.getGeneWare(1);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.dnaWare2Img);
                        viewHolder.dnaWare2Title.setText(ware.t);


                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.dnaWare2Price.setPrice(ware.jp);
                            viewHolder.dnaWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.dnaWare2Price.setVisibility(View.INVISIBLE);
                        }

                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.dnaWare2Tag.setVisibility(View.VISIBLE);
                            viewHolder.dnaWare2TagDescribe.setVisibility(View.VISIBLE);
                            viewHolder.dnaWare2Tag.setText(promotion.text);
                            viewHolder.dnaWare2TagDescribe.setText(promotion.value);
                        } else {
                            viewHolder.dnaWare2Tag.setVisibility(View.GONE);
                            viewHolder.dnaWare2TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.dnaWare2Tag.setVisibility(View.GONE);
                        viewHolder.dnaWare2TagDescribe.setVisibility(View.GONE);
                    }
                }
                break;

                //品牌活动
                case 2:
                case 3:
                case 4:
                case 6: {
                    // timestampText, text1 and text2 fill the header. The title image comes from
                    // getParentWare, and the two cells come from getChildWare(0) and
                    // getChildWare(1).
                    viewHolder.actTime.setText(item.timestampText);
                    viewHolder.actTitleText1.setText(item.text1);
                    viewHolder.actTitleText2.setText(item.text2);

                    WareInfo ware = item.getParentWare();
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.actTitleImg);
                        // The tag is the whole entry rather than the parent ware, which matches
                        // what contentLayout carries for the same row.
                        viewHolder.actTitleImg.setTag(item);
                    } else {
                        // The tag is set to null when there is no parent ware, so a recycled row
                        // does not keep the previous entry as its tag.
                        viewHolder.actTitleImg.setTag(null);
                    }

                    // Child cells are filled in the order image, price, title, promotion, with the
                    // same visibility rules as the DNA cells.
                    ware = item.getChildWare(0);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.actWare1Img);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.actWare1Price.setPrice(ware.jp);
                            viewHolder.actWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.actWare1Price.setVisibility(View.INVISIBLE);
                        }
                        viewHolder.actWare1Title.setText(ware.t);

                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.actWare1Tag.setVisibility(View.VISIBLE);
                            viewHolder.actWare1TagDescribe.setVisibility(View.VISIBLE);
                            viewHolder.actWare1Tag.setText(promotion.text);
                            viewHolder.actWare1TagDescribe.setText(promotion.value);
                        } else {
                            viewHolder.actWare1Tag.setVisibility(View.GONE);
                            viewHolder.actWare1TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.actWare1Tag.setVisibility(View.GONE);
                        viewHolder.actWare1TagDescribe.setVisibility(View.GONE);
                    }

                    ware = item.getChildWare(1);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.actWare2Img);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.actWare2Price.setPrice(ware.jp);
                            viewHolder.actWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.actWare2Price.setVisibility(View.INVISIBLE);
                        }
                        viewHolder.actWare2Title.setText(ware.t);

                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.actWare2Tag.setVisibility(View.VISIBLE);
                            viewHolder.actWare2TagDescribe.setVisibility(View.VISIBLE);
                            viewHolder.actWare2Tag.setText(promotion.text);
                            viewHolder.actWare2TagDescribe.setText(promotion.value);
                        } else {
                            viewHolder.actWare2Tag.setVisibility(View.GONE);
                            viewHolder.actWare2TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.actWare2Tag.setVisibility(View.GONE);
                        viewHolder.actWare2TagDescribe.setVisibility(View.GONE);
                    }
                    break;
                }

                //我关注的店铺有更新
                case 5: {
                    // text1, text2 and timestampText fill the header of the shop update card.
                    viewHolder.careShopText1.setText(item.text1);
                    viewHolder.careShopText2.setText(item.text2);
                    viewHolder.careShopTime.setText(item.timestampText);

                    // The banner reads the parent shop's bandImg field, not img. Its tag follows
                    // the same rule as the activity title image: the entry if the shop exists,
                    // null otherwise.
                    WareInfo ware = item.getParentShop();
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.bandImg, viewHolder.careShopTitleImg);

                        viewHolder.careShopTitleImg.setTag(item);
                    } else {
                        viewHolder.careShopTitleImg.setTag(null);
                    }

                    // vender is read once and drives the tag, logo, name, type label, reduction
                    // text and product grid.
                    WareInfo vender = item.getVender();//vender信息
                    // bindWareTag is called before the null check, so it also receives vender when
                    // that value is null.
                    ProductViewUtil.bindWareTag(vender, viewHolder.careShopTag);

                    if (vender != null) {
                        JDImageUtils.displayImage(vender.bandImg, viewHolder.careShopLogo);
                        viewHolder.careShopName.setText(vender.text);
                        // careShopType is shown when isPop() returns false and hidden when it
                        // returns true.
                        viewHolder.careShopType.setVisibility(vender.isPop() ? View.GONE : View.VISIBLE);

                        //店铺立减提醒
                        if (TextUtils.isEmpty(vender.dynamicText)) {
                            // Null or empty dynamicText hides the reduction view. Any other value
                            // shows the view with that text.
                            viewHolder.careShopTagDescribe.setVisibility(View.GONE);
                        } else {
                            viewHolder.careShopTagDescribe.setVisibility(View.VISIBLE);
                            viewHolder.careShopTagDescribe.setText(vender.dynamicText);
                        }

                        //products
                        ware = vender.getChildWare(0);
                        // The eight grid slots map to child indexes 0 to 7 in order. A slot with
                        // no child ware gets a null URI, so it shows no image instead of the
                        // picture left from the row's previous entry.
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare1Img);
                        } else {
                            viewHolder.careShopWare1Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(1);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare2Img);
                        } else {
                            viewHolder.careShopWare2Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(2);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare3Img);
                        } else {
                            viewHolder.careShopWare3Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(3);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare4Img);
                        } else {
                            viewHolder.careShopWare4Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(4);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare5Img);
                        } else {
                            viewHolder.careShopWare5Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(5);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare6Img);
                        } else {
                            viewHolder.careShopWare6Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(6);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare7Img);
                        } else {
                            viewHolder.careShopWare7Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(7);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopWare8Img);
                        } else {
                            viewHolder.careShopWare8Img.setImageURI((Uri) null);
                        }
                    }
                    break;
                }

                //热销推荐
                case 10: {
                    // text1 is the title. Cells 1 to 4 come from getChildWare(0) through
                    // getChildWare(3) in order.
                    viewHolder.hotTitle.setText(item.text1);
                    // Each cell sets its image and price only when its ware exists. The price view
                    // turns INVISIBLE when jp is null or empty, keeping its space.
                    WareInfo ware = item.getChildWare(0);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.hotWare1Img);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.hotWare1Price.setPrice(ware.jp);
                            viewHolder.hotWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.hotWare1Price.setVisibility(View.INVISIBLE);
                        }
                    }

                    ware = item.getChildWare(1);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.hotWare2Img);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.hotWare2Price.setPrice(ware.jp);
                            viewHolder.hotWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.hotWare2Price.setVisibility(View.INVISIBLE);
                        }
                    }

                    ware = item.getChildWare(2);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.hotWare3Img);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.hotWare3Price.setPrice(ware.jp);
                            viewHolder.hotWare3Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.hotWare3Price.setVisibility(View.INVISIBLE);
                        }
                    }

                    ware = item.getChildWare(3);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.hotWare4Img);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.hotWare4Price.setPrice(ware.jp);
                            viewHolder.hotWare4Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.hotWare4Price.setVisibility(View.INVISIBLE);
                        }
                    }

                    break;
                }

                // Cart reminder variant. The 'more' line uses the shopping-cart string resource,
                // and the drop text compares against the price at the time the ware was added to
                // the cart.
                case 11: {
                    viewHolder.careGoodsGo.setText(item.label);
                    viewHolder.careGoodsTitle.setText(item.text1);
                    viewHolder.careGoodsMoreText.setText(R.string.mystareet_shoppingcart_promotion);

                    WareInfo ware = item.getChildWare(0);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.careGoodsWare1Img);
                        viewHolder.careGoodsWare1Title.setText(ware.t);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.careGoodsWare1Price.setPrice(ware.jp);
                            viewHolder.careGoodsWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.careGoodsWare1Price.setVisibility(View.INVISIBLE);
                        }

                        // margin controls the price-drop line. Null or empty hides both the text
                        // and its tag; any other value is parsed as a number.
                        if (TextUtils.isEmpty(ware.margin)) {
                            viewHolder.careGoodsWare1SalesText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                        } else {
                            // A margin that does not parse, such as "abc", makes parseDouble throw
                            // NumberFormatException. The catch takes it, and neither sales view is
                            // changed in that case.
                            try {
                                double margin = Double.parseDouble(ware.margin);
                                // Only a positive value shows the drop. For example, margin "12.5"
                                // parses to 12.5, so the text becomes 比加入购物车时降了12.5元, while "0" or
                                // "-3" hides both views.
                                if (margin > 0) {
                                    // The raw string is inserted, not the parsed double, so a
                                    // margin of "12.50" appears as 12.50 and not 12.5.
                                    viewHolder.careGoodsWare1SalesText.setText("比加入购物车时降了" + ware.margin + "元");
                                    viewHolder.careGoodsWare1SalesText.setVisibility(View.VISIBLE);
                                    viewHolder.careGoodsWare1SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.careGoodsWare1SalesText.setVisibility(View.GONE);
                                    viewHolder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {

                            }
                        }

                        // The promotion tag and its text are shown or hidden as a pair, just as in
                        // the other card types.
                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.careGoodsWare1TagText.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare1Tag.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare1Tag.setText(promotion.text);
                            viewHolder.careGoodsWare1TagText.setText(promotion.value);
                        } else {
                            viewHolder.careGoodsWare1TagText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare1Tag.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.careGoodsWare1TagText.setVisibility(View.GONE);
                        viewHolder.careGoodsWare1Tag.setVisibility(View.GONE);
                    }

                    // The second cell repeats every step of the first for getChildWare(1),
                    // including margin parsing and promotion.
                    ware = item.getChildWare(1);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.careGoodsWare2Img);
                        viewHolder.careGoodsWare2Title.setText(ware.t);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.careGoodsWare2Price.setPrice(ware.jp);
                            viewHolder.careGoodsWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.careGoodsWare2Price.setVisibility(View.INVISIBLE);
                        }

                        if (TextUtils.isEmpty(ware.margin)) {
                            viewHolder.careGoodsWare2SalesText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                        } else {
                            try {
                                double margin = Double.parseDouble(ware.margin);
                                if (margin > 0) {
                                    viewHolder.careGoodsWare2SalesText.setText("比加入购物车时降了" + ware.margin + "元");
                                    viewHolder.careGoodsWare2SalesText.setVisibility(View.VISIBLE);
                                    viewHolder.careGoodsWare2SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.careGoodsWare2SalesText.setVisibility(View.GONE);
                                    viewHolder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {

                            }
                        }

                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.careGoodsWare2TagText.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare2Tag.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare2Tag.setText(promotion.text);
                            viewHolder.careGoodsWare2TagText.setText(promotion.value);
                        } else {
                            viewHolder.careGoodsWare2TagText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare2Tag.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.careGoodsWare2TagText.setVisibility(View.GONE);
                        viewHolder.careGoodsWare2Tag.setVisibility(View.GONE);
                    }


                    // The tag is set on every bind, so the go button always carries the entry
                    // currently shown.
                    viewHolder.careGoodsGo.setTag(item);
                    viewHolder.careGoodsGo.setText("去购物车 >");
                    break;
                }

                // Followed-goods variant: the same layout and steps as type 11, with the
                // followed-goods string resource, a drop text measured from the price when the
                // ware was followed, and a different fixed button text.
                case 12: {
                    viewHolder.careGoodsGo.setText(item.label);
                    viewHolder.careGoodsTitle.setText(item.text1);
                    // The text resource is set on every bind. This keeps the 'more' line correct
                    // because views of types 11 and 12 are recycled separately but use the same
                    // field.
                    viewHolder.careGoodsMoreText.setText(R.string.mystareet_care_goods_promotion);

                    WareInfo ware = item.getChildWare(0);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.careGoodsWare1Img);
                        viewHolder.careGoodsWare1Title.setText(ware.t);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.careGoodsWare1Price.setPrice(ware.jp);
                            viewHolder.careGoodsWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.careGoodsWare1Price.setVisibility(View.INVISIBLE);
                        }

                        if (TextUtils.isEmpty(ware.margin)) {
                            viewHolder.careGoodsWare1SalesText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                        } else {
                            try {
                                double margin = Double.parseDouble(ware.margin);
                                if (margin > 0) {
                                    // For example, margin "5" gives 比关注时降了5元. A non-positive value
                                    // hides the line, and a value that fails to parse leaves it as
                                    // it was.
                                    viewHolder.careGoodsWare1SalesText.setText("比关注时降了" + ware.margin + "元");
                                    viewHolder.careGoodsWare1SalesText.setVisibility(View.VISIBLE);
                                    viewHolder.careGoodsWare1SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.careGoodsWare1SalesText.setVisibility(View.GONE);
                                    viewHolder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {

                            }
                        }

                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.careGoodsWare1TagText.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare1Tag.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare1Tag.setText(promotion.text);
                            viewHolder.careGoodsWare1TagText.setText(promotion.value);
                        } else {
                            viewHolder.careGoodsWare1TagText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare1Tag.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.careGoodsWare1TagText.setVisibility(View.GONE);
                        viewHolder.careGoodsWare1Tag.setVisibility(View.GONE);
                    }

                    ware = item.getChildWare(1);
                    if (ware != null) {
                        JDImageUtils.displayImage(ware.img, viewHolder.careGoodsWare2Img);
                        viewHolder.careGoodsWare2Title.setText(ware.t);
                        if (!TextUtils.isEmpty(ware.jp)) {
                            viewHolder.careGoodsWare2Price.setPrice(ware.jp);
                            viewHolder.careGoodsWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.careGoodsWare2Price.setVisibility(View.INVISIBLE);
                        }

                        if (TextUtils.isEmpty(ware.margin)) {
                            viewHolder.careGoodsWare2SalesText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                        } else {
                            try {
                                double margin = Double.parseDouble(ware.margin);
                                if (margin > 0) {
                                    viewHolder.careGoodsWare2SalesText.setText("比关注时降了" + ware.margin + "元");
                                    viewHolder.careGoodsWare2SalesText.setVisibility(View.VISIBLE);
                                    viewHolder.careGoodsWare2SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.careGoodsWare2SalesText.setVisibility(View.GONE);
                                    viewHolder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {

                            }
                        }

                        Promotion promotion = ware.getPromotion();
                        if (promotion != null) {
                            viewHolder.careGoodsWare2TagText.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare2Tag.setVisibility(View.VISIBLE);
                            viewHolder.careGoodsWare2Tag.setText(promotion.text);
                            viewHolder.careGoodsWare2TagText.setText(promotion.value);
                        } else {
                            viewHolder.careGoodsWare2TagText.setVisibility(View.GONE);
                            viewHolder.careGoodsWare2Tag.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.careGoodsWare2TagText.setVisibility(View.GONE);
                        viewHolder.careGoodsWare2Tag.setVisibility(View.GONE);
                    }


                    viewHolder.careGoodsGo.setTag(item);
                    viewHolder.careGoodsGo.setText("我的关注 >");
                    break;
                }

                //我关注的店铺有促销
                case 13: {
                    // text1 is the card title. This card has no timestamp and no banner image to
                    // bind.
                    viewHolder.careShopSalesTitle.setText(item.text1);

                    // The go button's tag is set before the vender check, so it holds the entry
                    // even when the entry has no vender.
                    viewHolder.careShopSalesGo.setTag(item);

                    WareInfo vender = item.getVender();//vender信息
                    // As in type 5, bindWareTag runs before the null check and receives vender
                    // even when it is null.
                    ProductViewUtil.bindWareTag(vender, viewHolder.careShopSalesTag);
                    // Everything from the logo to the product grid depends on vender. The steps
                    // match type 5, but use the careShopSales views.
                    if (vender != null) {
                        JDImageUtils.displayImage(vender.bandImg, viewHolder.careShopSalesLogo);
                        viewHolder.careShopSalesName.setText(vender.text);
                        viewHolder.careShopSalesType.setVisibility(vender.isPop() ? View.GONE : View.VISIBLE);

                        //店铺立减提醒
                        if (TextUtils.isEmpty(vender.dynamicText)) {
                            viewHolder.careShopSalesTagDescribe.setVisibility(View.GONE);
                        } else {
                            viewHolder.careShopSalesTagDescribe.setVisibility(View.VISIBLE);
                            viewHolder.careShopSalesTagDescribe.setText(vender.dynamicText);
                        }

                        //products
                        WareInfo ware = vender.getChildWare(0);
                        // Slots 1 to 8 map to child indexes 0 to 7, and a missing child ware gets
                        // a null URI.
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare1Img);
                        } else {
                            viewHolder.careShopSalesWare1Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(1);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare2Img);
                        } else {
                            viewHolder.careShopSalesWare2Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(2);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare3Img);
                        } else {
                            viewHolder.careShopSalesWare3Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(3);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare4Img);
                        } else {
                            viewHolder.careShopSalesWare4Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(4);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare5Img);
                        } else {
                            viewHolder.careShopSalesWare5Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(5);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare6Img);
                        } else {
                            viewHolder.careShopSalesWare6Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(6);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare7Img);
                        } else {
                            viewHolder.careShopSalesWare7Img.setImageURI((Uri) null);
                        }

                        ware = vender.getChildWare(7);
                        if (ware != null) {
                            JDImageUtils.displayImage(ware.img, viewHolder.careShopSalesWare8Img);
                        } else {
                            viewHolder.careShopSalesWare8Img.setImageURI((Uri) null);
                        }
                    }
                    break;
                }

                case 14: {
                    // The header prefers the supplied timestampText and formats timestamp itself
                    // only when that text is null or empty.
                    if(!TextUtils.isEmpty(item.timestampText)){
                        viewHolder.headTip.setText(item.timestampText + " 你有以下更新");
                    }else{
                        // timestamp is taken as milliseconds since the epoch and shown as 24-hour
                        // HH:mm in the device's default time zone. For example, 3,600,000 is one
                        // hour after the epoch and shows as 01:00 when the zone is UTC.
                        viewHolder.headTip.setText(new SimpleDateFormat("HH:mm").format(new Date(item.timestamp)) + " 你有以下更新");
                    }
                    break;
                }//END-Head item

                case 15: {
                    // Only a non-empty timestampText writes the tip. Otherwise the text view keeps
                    // whatever text it already had.
                    if(!TextUtils.isEmpty(item.timestampText)) {
                        viewHolder.savedStampTip.setText("上次更新时间: " + item.timestampText);
                    }
                    break;
                } //END-cached Items Stamp

                // The footer needs no binding; its case only lists type 16 explicitly in the
                // binding switch.
                case 16: {
                    break;
                } //END-cached Items Tip
            }
        }
		// Returns the row, whether freshly built or recycled. For a position outside the list it
		// comes back unbound.
		return v;
	}



    /**
	 * 按需求定义一套ViewHolder
	 */
	public static final class ViewHolder{

		/** 头部更新时间提示、上次更新时间提示 */
        public TextView headTip, savedStampTip;

        /**
         * Set only for types 1 to 13. The holders of types 14, 15, 16 and the default leave it
         * null, which is why getView checks it before use.
         */
        public View leftTopCover;
        /**
         * Although private, it is still read and written from getView, because an enclosing class
         * can reach the private members of its nested class.
         */
        private View contentLayout;
        //DNA定制推荐
        public TextView dnaLabel, dnaText1, dnaWare1Title, dnaWare1Tag, dnaWare1TagDescribe, dnaWare2Title, dnaWare2Tag, dnaWare2TagDescribe;
        /**
         * Both DNA images use CENTER_INSIDE scaling, set once when the row is created.
         */
        public SimpleDraweeView dnaWare1Img, dnaWare2Img;
        public JDPriceView dnaWare1Price, dnaWare2Price;

        //品牌活动
        public TextView actTime, actTitleText1, actTitleText2, actWare1Title, actWare1Tag, actWare1TagDescribe, actWare2Title, actWare2Tag, actWare2TagDescribe;
        /**
         * actTitleImg also serves as the click target for the title listener, and its tag is the
         * entry or null.
         */
        public SimpleDraweeView actTitleImg, actWare1Img, actWare2Img;
        public JDPriceView actWare1Price, actWare2Price;

        //我关注的店铺有更新
        public TextView careShopTime, careShopText1, careShopName, careShopTag, careShopTagDescribe, careShopText2, careShopType;
        /**
         * careShopLogo uses FIT_XY; the banner and the eight product slots use CENTER_INSIDE.
         */
        public SimpleDraweeView careShopTitleImg, careShopLogo, careShopWare1Img, careShopWare2Img, careShopWare3Img, careShopWare4Img, careShopWare5Img, careShopWare6Img, careShopWare7Img, careShopWare8Img;

        //品牌加购
        public TextView careGoodsTitle, careGoodsGo, careGoodsWare1Title, careGoodsWare2Title, careGoodsWare1Tag, careGoodsWare1TagText, careGoodsWare1SalesTag, careGoodsWare1SalesText, careGoodsWare2Tag, careGoodsWare2TagText, careGoodsWare2SalesTag, careGoodsWare2SalesText, careGoodsMoreText;
        /**
         * Shared by types 11 and 12, which bind into the same views and differ only in the texts
         * they set.
         */
        public SimpleDraweeView careGoodsWare1Img, careGoodsWare2Img;
        public JDPriceView careGoodsWare1Price, careGoodsWare2Price;

        //商品热销
        public TextView hotTitle;
        /**
         * The four hot-sale cells are indexed 1 to 4 and are filled from child wares 0 to 3.
         */
        public SimpleDraweeView hotWare1Img, hotWare2Img, hotWare3Img, hotWare4Img;
        public JDPriceView hotWare1Price, hotWare2Price, hotWare3Price, hotWare4Price;

        //店铺有促销
        public TextView careShopSalesTitle;
        /**
         * careShopSalesLogo uses FIT_XY and the eight product slots use CENTER_INSIDE, as in the
         * type 5 card.
         */
        public SimpleDraweeView careShopSalesLogo, careShopSalesWare1Img, careShopSalesWare2Img, careShopSalesWare3Img, careShopSalesWare4Img, careShopSalesWare5Img, careShopSalesWare6Img, careShopSalesWare7Img, careShopSalesWare8Img;
        /**
         * careShopSalesGo carries the go listener, and binding sets its tag to the entry before
         * any vender check.
         */
        public TextView careShopSalesType, careShopSalesName, careShopSalesTagDescribe, careShopSalesTag, careShopSalesGo;
	}

}
