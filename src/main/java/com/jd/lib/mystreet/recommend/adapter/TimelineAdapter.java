/*
 * Feeds a ListView of timeline recommendation rows from a list of TimeLineRecom, choosing one of
 * several layouts per row from the item's type field and filling it with images, titles, prices,
 * promotion tags and shop data. getView first inflates the layout for the row's type, caches its
 * child views in a ViewHolder and stores that holder as the row view's tag. On each call it then
 * writes the item at that position into the cached views. Three click listeners are built once in
 * the constructor and shared by all rows, and getView sets each row's TimeLineRecom as the tag of
 * the views that carry them. The list given to the constructor is held by reference, so clear()
 * also empties the caller's list.
 */
package com.jd.lib.mystreet.recommend.adapter;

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
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 推荐信息的适配器
 */
public class TimelineAdapter extends BaseAdapter {
    /**
     * Log tag used by the catch blocks in getView when a margin string fails to parse; it is the
     * simple name of this class.
     */
    static final String TAG = TimelineAdapter.class.getSimpleName();
    /**
     * 点击内容区域事件
     */
    private View.OnClickListener onContentClickListener;
    /**
     * 点击GO操作的事件
     */
    private View.OnClickListener onGoClickListener;
    /**
     * 点击标题区域的事件
     */
    private View.OnClickListener onTitleClickListener;
    /**
     * 信息数据列表
     */
    private List<TimeLineRecom> items;
    /**
     * 界面
     */
    BaseActivity activity;

    /**
     * 构造函数
     *
     * @param items    信息列表
     * @param activity 界面Activity
     */
    public TimelineAdapter(List<TimeLineRecom> items, BaseActivity activity) {
        // The list is stored by reference, not copied. getCount, getItem, getItemViewType, getView
        // and clear all read or change this same list, so changes the caller makes to it reach the
        // adapter, and the list view picks them up after notifyDataSetChanged.
        this.items = items;
        // The activity is the context for every LayoutInflater call in getView, so the inflated
        // rows use its theme and resources.
        this.activity = activity;
        // Each listener is created once with this adapter and shared by all rows; getView only
        // attaches them to views and sets the row's item as a view tag. The content listener goes
        // on contentLL in each content layout, the Go listener on the Go text of types 11, 12 and
        // 13, and the title listener on the title image of types 2, 3, 4, 6 and 5.
        onContentClickListener = new MoreClickListener(this);
        onGoClickListener = new GoClickListener(this);
        onTitleClickListener = new ItemTagClickListener(this);
    }

    /**
     * The row's layout comes straight from the item's type field, so ListView only hands getView a
     * recycled convertView built for that same type. The value must lie in 0..16 because
     * getViewTypeCount returns 17. Types 1 to 6 and 10 to 16 have their own branches in getView,
     * and any other value falls to the generic layout.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Returns 17 so that each type value from 0 to 16 is a valid recycling bucket for ListView; a
     * new type above 16 needs this count raised, or ListView will reject the type it returns.
     */
    @Override
    public int getViewTypeCount() {
        return 17;
    }

    /**
     * A null list counts as empty, so the list view shows no rows. getItem and getItemViewType do
     * not make this check; ListView calls them only for positions below this count.
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the TimeLineRecom itself, the same object that getView puts in the tags of the
     * clickable views for that row.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The position doubles as the id, so an id names a slot in the list rather than a particular
     * item and changes when items are added or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 清空数据
     */
    public final void clear() {
        // A null list is left as is and no change is announced. Otherwise the shared list is
        // emptied in place, which also empties the list the caller passed to the constructor, and
        // notifyDataSetChanged makes the list view redraw with zero rows.
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Works in two stages. With no convertView it inflates the layout for the row's type, looks up
     * that layout's child views once into a fresh ViewHolder, sets fixed scale types, fonts and
     * listeners, and stores the holder as the view's tag; a recycled view just yields its stored
     * holder. Then, for a position inside the list, it writes the item's data into the holder's
     * views. Binding has to overwrite or hide what an earlier row put there, because a recycled
     * view keeps it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides both which layout is inflated and which binding branch runs; each type
        // that fills holder fields in the first switch needs a matching case in the second switch,
        // or its views are never filled.
        int type = getItemViewType(position);
        ViewHolder holder;
        // Only a fresh row builds a holder, so the findViewById lookups, font changes, scale types
        // and listener wiring below run once per inflated view rather than on each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                // Types 2, 3, 4 and 6 share one layout: a time text, two title texts, a title
                // image and two product slots, each slot with image, title, price and a promotion
                // tag with description.
                case 2:
                case 3:
                case 4:
                case 6:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_action_recommand, null);
                    holder.coverView = convertView.findViewById(R.id.leftTopCover);
                    holder.contentLayout = convertView.findViewById(R.id.contentLL);
                    // contentLL carries the shared content listener; getView later sets the row's
                    // item as its tag on each bind.
                    holder.contentLayout.setOnClickListener(onContentClickListener);
                    holder.actTime = (TextView) convertView.findViewById(R.id.tvActTime);
                    holder.actTitleText1 = (TextView) convertView.findViewById(R.id.tvActTitleText1);
                    holder.actTitleText2 = (TextView) convertView.findViewById(R.id.tvActTitleText2);
                    holder.actTitleImage = (SimpleDraweeView) convertView.findViewById(R.id.ivActTitle);
                    // The title image gets the title listener here; binding sets its tag to the
                    // item or to null depending on whether a parent ware exists.
                    holder.actTitleImage.setOnClickListener(onTitleClickListener);

                    // Views of product slot 1; slot 2 below mirrors them with the Ware2 ids. All
                    // three images of this layout are given CENTER_INSIDE scaling, which scales a
                    // picture down only as far as needed to fit inside the view, keeping its
                    // aspect ratio and without cropping.
                    holder.actWare1Image = (SimpleDraweeView) convertView.findViewById(R.id.ivActWare1);
                    holder.actWare1Tag = (TextView) convertView.findViewById(R.id.tvActWare1Tag);
                    holder.actWare1Title = (TextView) convertView.findViewById(R.id.tvActWare1Title);
                    holder.actWare1Price = (JDPriceView) convertView.findViewById(R.id.tvActWare1Price);
                    holder.actWare1TagDescribe = (TextView) convertView.findViewById(R.id.tvActWare1TagDescribe);
                    // The promotion description text gets font setting 4098 once, at inflation, so
                    // a recycled row keeps it and binding never touches the font.
                    FontsUtil.changeTextFont(holder.actWare1TagDescribe, 4098);

                    holder.actWare2Image = (SimpleDraweeView) convertView.findViewById(R.id.ivActWare2);
                    holder.actWare2Tag = (TextView) convertView.findViewById(R.id.tvActWare2Tag);
                    holder.actWare2Title = (TextView) convertView.findViewById(R.id.tvActWare2Title);
                    holder.actWare2Price = (JDPriceView) convertView.findViewById(R.id.tvActWare2Price);
                    holder.actWare2TagDescribe = (TextView) convertView.findViewById(R.id.tvActWare2TagDescribe);
                    FontsUtil.changeTextFont(holder.actWare2TagDescribe, 4098);
                    ((GenericDraweeHierarchy)holder.actTitleImage.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.actWare1Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.actWare2Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                // Type 5 layout: a time text, two texts, a title image, a shop block with logo,
                // name, type label, tag and description, and eight small product images.
                case 5:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_care_shop_recommand, null);
                    holder.coverView = convertView.findViewById(R.id.leftTopCover);
                    holder.contentLayout = convertView.findViewById(R.id.contentLL);
                    holder.contentLayout.setOnClickListener(onContentClickListener);
                    holder.careShopTime = (TextView) convertView.findViewById(R.id.tvCareShopTime);
                    holder.careShopText1 = (TextView) convertView.findViewById(R.id.tvCareShopText1);
                    holder.careShopText2 = (TextView) convertView.findViewById(R.id.tvCareShopText2);

                    holder.careShopType = (TextView) convertView.findViewById(R.id.tvCareShopType);
                    holder.careShopName = (TextView) convertView.findViewById(R.id.tvCareShopName);
                    holder.careShopTag = (TextView) convertView.findViewById(R.id.tvCareShopTag);
                    holder.careShopTagDescribe = (TextView) convertView.findViewById(R.id.tvCareShopTagDescribe);
                    holder.careShopLogo = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopLogo);

                    holder.careShopTitleImage = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopTitleImg);
                    // In this layout only the title image gets the title listener; the logo and
                    // product images have no listener of their own.
                    holder.careShopTitleImage.setOnClickListener(onTitleClickListener);

                    // The eight product image slots are filled from the vender's child wares 0..7
                    // in getView. Each product image and the title image use CENTER_INSIDE, while
                    // the logo uses FIT_XY, which stretches the picture to fill the view's bounds.
                    holder.careShopWare1Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare1Img);
                    holder.careShopWare2Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare2Img);
                    holder.careShopWare3Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare3Img);
                    holder.careShopWare4Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare4Img);
                    holder.careShopWare5Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare5Img);
                    holder.careShopWare6Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare6Img);
                    holder.careShopWare7Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare7Img);
                    holder.careShopWare8Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopWare8Img);

                    ((GenericDraweeHierarchy)holder.careShopLogo.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                    ((GenericDraweeHierarchy)holder.careShopTitleImage.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare1Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare2Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare3Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare4Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare5Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare6Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare7Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopWare8Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                // Type 10 layout: a title and four product slots, each holding only an image and a
                // price; it has no title image, time or Go view.
                case 10:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_hot_recommand, null);
                    holder.coverView = convertView.findViewById(R.id.leftTopCover);
                    holder.contentLayout = convertView.findViewById(R.id.contentLL);
                    holder.contentLayout.setOnClickListener(onContentClickListener);
                    holder.hotTitle = (TextView) convertView.findViewById(R.id.tvHotTitle);

                    // The four images are set to CENTER_INSIDE below and the four prices are
                    // JDPriceView instances, which binding fills with setPrice.
                    holder.hotWare1Image = (SimpleDraweeView) convertView.findViewById(R.id.ivHotWare1Img);
                    holder.hotWare2Image = (SimpleDraweeView) convertView.findViewById(R.id.ivHotWare2Img);
                    holder.hotWare3Image = (SimpleDraweeView) convertView.findViewById(R.id.ivHotWare3Img);
                    holder.hotWare4Image = (SimpleDraweeView) convertView.findViewById(R.id.ivHotWare4Img);

                    holder.hotWare1Price = (JDPriceView) convertView.findViewById(R.id.tvHotWare1Price);
                    holder.hotWare2Price = (JDPriceView) convertView.findViewById(R.id.tvHotWare2Price);
                    holder.hotWare3Price = (JDPriceView) convertView.findViewById(R.id.tvHotWare3Price);
                    holder.hotWare4Price = (JDPriceView) convertView.findViewById(R.id.tvHotWare4Price);

                    ((GenericDraweeHierarchy)holder.hotWare1Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.hotWare2Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.hotWare3Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.hotWare4Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                // Type 13 layout: like the type 5 shop block, but with a title text and a Go text
                // instead of the time, the second text and the title image; the logo uses FIT_XY
                // and the eight product images CENTER_INSIDE.
                case 13:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_careshop_cu, null);
                    holder.coverView = convertView.findViewById(R.id.leftTopCover);
                    holder.contentLayout = convertView.findViewById(R.id.contentLL);
                    holder.contentLayout.setOnClickListener(onContentClickListener);
                    holder.careShopSalesTitle = (TextView) convertView.findViewById(R.id.tvCareShopSalesTitle);
                    holder.careShopSalesGo = (TextView) convertView.findViewById(R.id.tvCareShopSalesGo);
                    // The Go text carries the shared Go listener; binding sets the row's item as
                    // its tag.
                    holder.careShopSalesGo.setOnClickListener(onGoClickListener);
                    holder.careShopSalesType = (TextView) convertView.findViewById(R.id.tvCareShopSalesType);
                    holder.careShopSalesName = (TextView) convertView.findViewById(R.id.tvCareShopSalesName);
                    holder.careShopSalesTag = (TextView) convertView.findViewById(R.id.tvCareShopSalesTag);
                    holder.careShopSalesTagDescribe = (TextView) convertView.findViewById(R.id.tvCareShopSalesTagDescribe);
                    holder.careShopSalesLogo = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesLogo);

                    holder.careShopSalesWare1Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare1Img);
                    holder.careShopSalesWare2Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare2Img);
                    holder.careShopSalesWare3Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare3Img);
                    holder.careShopSalesWare4Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare4Img);
                    holder.careShopSalesWare5Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare5Img);
                    holder.careShopSalesWare6Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare6Img);
                    holder.careShopSalesWare7Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare7Img);
                    holder.careShopSalesWare8Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareShopSalesWare8Img);

                    ((GenericDraweeHierarchy)holder.careShopSalesLogo.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare1Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare2Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare3Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare4Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare5Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare6Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare7Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careShopSalesWare8Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                // Types 11 and 12 share one layout: a title, a Go text, a more text and two
                // product slots that add a price-drop tag and text to the usual image, title,
                // price and promotion tag. The two types are told apart only in the binding
                // switch.
                case 11:
                case 12:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_caregoods_shoppingcart_cu, null);
                    holder.coverView = convertView.findViewById(R.id.leftTopCover);
                    holder.contentLayout = convertView.findViewById(R.id.contentLL);
                    holder.contentLayout.setOnClickListener(onContentClickListener);
                    holder.careGoodsTitle = (TextView) convertView.findViewById(R.id.tvCareGoodsTitle);
                    holder.careGoodsGo = (TextView) convertView.findViewById(R.id.tvCareGoodsGo);
                    // The Go text gets the shared Go listener; both type 11 and type 12 set the
                    // item as its tag when binding.
                    holder.careGoodsGo.setOnClickListener(onGoClickListener);
                    holder.careGoodsWare1Title = (TextView) convertView.findViewById(R.id.tvCareGoodsWare1Title);
                    holder.careGoodsWare1Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareGoodsWare1Img);

                    holder.careGoodsWare1Tag = (TextView) convertView.findViewById(R.id.tvCareGoodsWare1Tag);
                    holder.careGoodsWare1TagText = (TextView) convertView.findViewById(R.id.tvCareGoodsWare1TagText);
                    // Slot 1's promotion text gets font setting 4098 once at inflation; slot 2's
                    // gets the same below.
                    FontsUtil.changeTextFont(holder.careGoodsWare1TagText, 4098);

                    holder.careGoodsWare1Price = (JDPriceView) convertView.findViewById(R.id.tvCareGoodsWare1Price);
                    holder.careGoodsWare1SalesTag = (TextView) convertView.findViewById(R.id.tvCareGoodsWare1SalesTag);
                    holder.careGoodsWare1SalesText = (TextView) convertView.findViewById(R.id.tvCareGoodsWare1SalesText);

                    holder.careGoodsWare2Title = (TextView) convertView.findViewById(R.id.tvCareGoodsWare2Title);
                    holder.careGoodsWare2Image = (SimpleDraweeView) convertView.findViewById(R.id.ivCareGoodsWare2Img);
                    holder.careGoodsWare2Tag = (TextView) convertView.findViewById(R.id.tvCareGoodsWare2Tag);
                    holder.careGoodsWare2TagText = (TextView) convertView.findViewById(R.id.tvCareGoodsWare2TagText);
                    FontsUtil.changeTextFont(holder.careGoodsWare2TagText, 4098);

                    holder.careGoodsWare2Price = (JDPriceView) convertView.findViewById(R.id.tvCareGoodsWare2Price);
                    holder.careGoodsWare2SalesTag = (TextView) convertView.findViewById(R.id.tvCareGoodsWare2SalesTag);
                    holder.careGoodsWare2SalesText = (TextView) convertView.findViewById(R.id.tvCareGoodsWare2SalesText);
                    holder.careGoodsMoreText = (TextView) convertView.findViewById(R.id.tvCareGoodsMoreTxt);
                    ((GenericDraweeHierarchy)holder.careGoodsWare1Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.careGoodsWare2Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                // Type 1 layout: a label, one text line and two product slots, each with image,
                // title, price and a promotion tag with description; both images use
                // CENTER_INSIDE.
                case 1:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_dna_recommand, null);
                    holder.coverView = convertView.findViewById(R.id.leftTopCover);
                    holder.contentLayout = convertView.findViewById(R.id.contentLL);
                    holder.contentLayout.setOnClickListener(onContentClickListener);
                    holder.dnaWare1Image = (SimpleDraweeView) convertView.findViewById(R.id.ivDNAWare1);
                    holder.dnaWare2Image = (SimpleDraweeView) convertView.findViewById(R.id.ivDNAWare2);
                    holder.dnaLabel = (TextView) convertView.findViewById(R.id.tvDNALabel);
                    holder.dnaText1 = (TextView) convertView.findViewById(R.id.tvDNAText1);
                    holder.dnaWare1Title = (TextView) convertView.findViewById(R.id.tvDNAWare1);

                    holder.dnaWare1Tag = (TextView) convertView.findViewById(R.id.tvDNAWare1Tag);
                    holder.dnaWare1TagDescribe = (TextView) convertView.findViewById(R.id.tvDNAWare1TagDescribe);
                    FontsUtil.changeTextFont(holder.dnaWare1TagDescribe, 4098);
                    holder.dnaWare1Price = (JDPriceView) convertView.findViewById(R.id.tvDNAWare1Price);
                    holder.dnaWare2Title = (TextView) convertView.findViewById(R.id.tvDNAWare2);

                    holder.dnaWare2Tag = (TextView) convertView.findViewById(R.id.tvDNAWare2Tag);
                    holder.dnaWare2TagDescribe = (TextView) convertView.findViewById(R.id.tvDNAWare2TagDescribe);
                    FontsUtil.changeTextFont(holder.dnaWare2TagDescribe, 4098);
                    holder.dnaWare2Price = (JDPriceView) convertView.findViewById(R.id.tvDNAWare2Price);
                    ((GenericDraweeHierarchy)holder.dnaWare1Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    ((GenericDraweeHierarchy)holder.dnaWare2Image.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                    break;
                // Types 14 and 15 are tip rows with one text each, and type 16 is a tip row with
                // no view to fill. None of them has contentLL or the cover view, so their holders
                // keep those fields null and the shared binding code checks for that.
                case 14:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_list_head_tip, null);
                    holder.headTip = (TextView) convertView.findViewById(R.id.tvHeadTip);
                    break;
                case 15:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_list_saved_stamp_tip, null);
                    holder.savedStampTip = (TextView) convertView.findViewById(R.id.tvSavedStampTip);
                    break;
                case 16:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_list__tip_reach_end, null);
                    break;

                // Any other type, such as 0 or 7 to 9, gets a generic layout with no holder
                // fields; the binding switch has no case for it either, so the inflated view is
                // returned as inflated.
                default:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.my_street_item_action_other, null);
                    break;
            }
            // The holder is stored as the tag for the tip and generic layouts too, so a recycled
            // view of any listed type yields a holder in the else branch below.
            if (convertView != null) {
                convertView.setTag(holder);
            }
        } else {
            // ListView passes back only views of the same type, so the fields set in this holder
            // match the binding branch chosen for this row.
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        // A position at or past the end of the list skips binding, and the view is returned as
        // inflated or as recycled.
        if (position < getCount()) {
            TimeLineRecom item = items.get(position);
            if (holder.contentLayout != null) {
                // Tags contentLL with the row's item; on a recycled view this replaces the earlier
                // row's item, so the content listener sees the row now shown.
                holder.contentLayout.setTag(item);
            }
            if (holder.coverView != null) {
                // The top-left cover is shown only on the row at position 1 and set to GONE
                // elsewhere. Setting GONE each time matters, because a view recycled from position
                // 1 would otherwise keep showing it. Example: positions 0, 1 and 2 give GONE,
                // VISIBLE and GONE.
                holder.coverView.setVisibility(1 == position ? View.VISIBLE : View.GONE);
            }
            switch (type) {
                case 2:
                case 3:
                case 4:
                case 6:
                    // Time and the two title texts come from the item itself; the title image
                    // comes from the parent ware and the two product slots from child wares 0 and
                    // 1.
                    holder.actTime.setText(item.timestampText);
                    holder.actTitleText1.setText(item.text1);
                    holder.actTitleText2.setText(item.text2);
                    // The parent ware supplies the title image, and the item goes on the image's
                    // tag only when it exists. A null tag otherwise stops a recycled image from
                    // still pointing at an earlier row's item.
                    WareInfo titleRecommendForActionInfo = item.getParentWare();
                    if (titleRecommendForActionInfo != null) {
                        JDImageUtils.displayImage(titleRecommendForActionInfo.img, holder.actTitleImage);
                        holder.actTitleImage.setTag(item);
                    } else {
                        holder.actTitleImage.setTag(null);
                    }
                    // When child ware 0 is missing, only slot 1's promotion tag and description
                    // are hidden.
                    WareInfo actionInfo1 = item.getChildWare(0);
                    if (actionInfo1 != null) {
                        JDImageUtils.displayImage(actionInfo1.img, holder.actWare1Image);
                        // The price is shown only for a non-empty value; an empty one hides the
                        // price view.
                        if (!TextUtils.isEmpty(actionInfo1.jp)) {
                            holder.actWare1Price.setPrice(actionInfo1.jp);
                            holder.actWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the space the price takes in the
                            // layout, so views placed around it do not move when a slot has no
                            // price.
                            holder.actWare1Price.setVisibility(View.INVISIBLE);
                        }
                        holder.actWare1Title.setText(actionInfo1.t);
                        // A promotion shows its text in the tag and its value in the description;
                        // without one both views are GONE.
                        Promotion actionPromotion1 = actionInfo1.getPromotion();
                        if (actionPromotion1 != null) {
                            holder.actWare1Tag.setVisibility(View.VISIBLE);
                            holder.actWare1TagDescribe.setVisibility(View.VISIBLE);
                            holder.actWare1Tag.setText(actionPromotion1.text);
                            holder.actWare1TagDescribe.setText(actionPromotion1.value);
                        } else {
                            holder.actWare1Tag.setVisibility(View.GONE);
                            holder.actWare1TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        holder.actWare1Tag.setVisibility(View.GONE);
                        holder.actWare1TagDescribe.setVisibility(View.GONE);
                    }
                    // Slot 2 applies the same image, price, title and promotion rules to child
                    // ware 1.
                    WareInfo actionInfo2 = item.getChildWare(1);
                    if (actionInfo2 != null) {
                        JDImageUtils.displayImage(actionInfo2.img, holder.actWare2Image);
                        if (!TextUtils.isEmpty(actionInfo2.jp)) {
                            holder.actWare2Price.setPrice(actionInfo2.jp);
                            holder.actWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.actWare2Price.setVisibility(View.INVISIBLE);
                        }
                        holder.actWare2Title.setText(actionInfo2.t);
                        Promotion actionPromotion2 = actionInfo2.getPromotion();
                        if (actionPromotion2 != null) {
                            holder.actWare2Tag.setVisibility(View.VISIBLE);
                            holder.actWare2TagDescribe.setVisibility(View.VISIBLE);
                            holder.actWare2Tag.setText(actionPromotion2.text);
                            holder.actWare2TagDescribe.setText(actionPromotion2.value);
                        } else {
                            holder.actWare2Tag.setVisibility(View.GONE);
                            holder.actWare2TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        holder.actWare2Tag.setVisibility(View.GONE);
                        holder.actWare2TagDescribe.setVisibility(View.GONE);
                    }
                    break;
                // Type 5 binds text1, text2 and the time from the item, the parent shop's bandImg
                // as the title image, and the shop block and product images from the vender.
                case 5:
                    holder.careShopText1.setText(item.text1);
                    holder.careShopText2.setText(item.text2);
                    holder.careShopTime.setText(item.timestampText);

                    // As with the type 2 title image, the item is tagged only when a parent shop
                    // exists; otherwise the tag is cleared so a recycled title image does not
                    // carry an earlier row's item.
                    WareInfo parentShop = item.getParentShop();
                    if (parentShop != null) {
                        JDImageUtils.displayImage(parentShop.bandImg, holder.careShopTitleImage);
                        holder.careShopTitleImage.setTag(item);
                    } else {
                        holder.careShopTitleImage.setTag(null);
                    }


                    // bindWareTag receives the vender before the null check, so it is handed the
                    // null case too; when the vender is null nothing else in the shop block is
                    // updated on this bind.
                    WareInfo vender = item.getVender();
                    ProductViewUtil.bindWareTag(vender, holder.careShopTag);
                    if (vender != null) {
                        JDImageUtils.displayImage(vender.bandImg, holder.careShopLogo);
                        holder.careShopName.setText(vender.text);
                        // The type label is hidden when the vender's isPop() returns true and
                        // shown otherwise.
                        holder.careShopType.setVisibility(vender.isPop() ? View.GONE : View.VISIBLE);
                        // The shop description is shown with dynamicText only when that text is
                        // non-empty; empty or null hides it with GONE.
                        if (TextUtils.isEmpty(vender.dynamicText)) {
                            holder.careShopTagDescribe.setVisibility(View.GONE);
                        } else {
                            holder.careShopTagDescribe.setVisibility(View.VISIBLE);
                            holder.careShopTagDescribe.setText(vender.dynamicText);
                        }
                        // Up to eight child wares fill slots 0..7 in order. A missing one clears
                        // its slot's image.
                        WareInfo ware1 = vender.getChildWare(0);
                        if (ware1 != null) {
                            JDImageUtils.displayImage(ware1.img, holder.careShopWare1Image);
                        } else {
                            // setImageURI with a null Uri empties the image; the cast picks the
                            // Uri overload, since a bare null would match both the Uri and the
                            // String overloads.
                            holder.careShopWare1Image.setImageURI((Uri) null);
                        }
                        WareInfo ware2 = vender.getChildWare(1);
                        if (ware2 != null) {
                            JDImageUtils.displayImage(ware2.img, holder.careShopWare2Image);
                        } else {
                            holder.careShopWare2Image.setImageURI((Uri) null);
                        }
                        WareInfo ware3 = vender.getChildWare(2);
                        if (ware3 != null) {
                            JDImageUtils.displayImage(ware3.img, holder.careShopWare3Image);
                        } else {
                            holder.careShopWare3Image.setImageURI((Uri) null);
                        }
                        WareInfo ware4 = vender.getChildWare(3);
                        if (ware4 != null) {
                            JDImageUtils.displayImage(ware4.img, holder.careShopWare4Image);
                        } else {
                            holder.careShopWare4Image.setImageURI((Uri) null);
                        }
                        WareInfo ware5 = vender.getChildWare(4);
                        if (ware5 != null) {
                            JDImageUtils.displayImage(ware5.img, holder.careShopWare5Image);
                        } else {
                            holder.careShopWare5Image.setImageURI((Uri) null);
                        }
                        WareInfo ware6 = vender.getChildWare(5);
                        if (ware6 != null) {
                            JDImageUtils.displayImage(ware6.img, holder.careShopWare6Image);
                        } else {
                            holder.careShopWare6Image.setImageURI((Uri) null);
                        }
                        WareInfo ware7 = vender.getChildWare(6);
                        if (ware7 != null) {
                            JDImageUtils.displayImage(ware7.img, holder.careShopWare7Image);
                        } else {
                            holder.careShopWare7Image.setImageURI((Uri) null);
                        }
                        WareInfo ware8 = vender.getChildWare(7);
                        if (ware8 != null) {
                            JDImageUtils.displayImage(ware8.img, holder.careShopWare8Image);
                        } else {
                            holder.careShopWare8Image.setImageURI((Uri) null);
                        }
                    }
                    break;

                // Type 10 shows no texts other than the title, which comes from text1.
                case 10:
                    // Up to four child wares fill slots 0..3. Each price is shown only when
                    // non-empty.
                    holder.hotTitle.setText(item.text1);
                    WareInfo hot1 = item.getChildWare(0);
                    if (hot1 != null) {
                        JDImageUtils.displayImage(hot1.img, holder.hotWare1Image);
                        if (!TextUtils.isEmpty(hot1.jp)) {
                            holder.hotWare1Price.setPrice(hot1.jp);
                            holder.hotWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.hotWare1Price.setVisibility(View.INVISIBLE);
                        }
                    }
                    WareInfo hot2 = item.getChildWare(1);
                    if (hot2 != null) {
                        JDImageUtils.displayImage(hot2.img, holder.hotWare2Image);
                        if (!TextUtils.isEmpty(hot2.jp)) {
                            holder.hotWare2Price.setPrice(hot2.jp);
                            holder.hotWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.hotWare2Price.setVisibility(View.INVISIBLE);
                        }
                    }
                    WareInfo hot3 = item.getChildWare(2);
                    if (hot3 != null) {
                        JDImageUtils.displayImage(hot3.img, holder.hotWare3Image);
                        if (!TextUtils.isEmpty(hot3.jp)) {
                            holder.hotWare3Price.setPrice(hot3.jp);
                            holder.hotWare3Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.hotWare3Price.setVisibility(View.INVISIBLE);
                        }
                    }
                    WareInfo hot4 = item.getChildWare(3);
                    if (hot4 != null) {
                        JDImageUtils.displayImage(hot4.img, holder.hotWare4Image);
                        if (!TextUtils.isEmpty(hot4.jp)) {
                            holder.hotWare4Price.setPrice(hot4.jp);
                            holder.hotWare4Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.hotWare4Price.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                // Type 13 binds the shop block the way type 5 does, but takes its title from text1
                // and puts the item on the Go text's tag for the Go listener.
                case 13:
                    holder.careShopSalesTitle.setText(item.text1);
                    holder.careShopSalesGo.setTag(item);
                    WareInfo vender13 = item.getVender();
                    // As in type 5, bindWareTag gets the vender before it is checked for null.
                    ProductViewUtil.bindWareTag(vender13, holder.careShopSalesTag);
                    if (vender13 != null) {
                        JDImageUtils.displayImage(vender13.bandImg, holder.careShopSalesLogo);
                        holder.careShopSalesName.setText(vender13.text);
                        holder.careShopSalesType.setVisibility(vender13.isPop() ? View.GONE : View.VISIBLE);
                        if (TextUtils.isEmpty(vender13.dynamicText)) {
                            holder.careShopSalesTagDescribe.setVisibility(View.GONE);
                        } else {
                            holder.careShopSalesTagDescribe.setVisibility(View.VISIBLE);
                            holder.careShopSalesTagDescribe.setText(vender13.dynamicText);
                        }
                        // Vender child wares 0..7 fill the eight product slots in order; a missing
                        // ware empties its slot's image through the Uri overload.
                        WareInfo ware1 = vender13.getChildWare(0);
                        if (ware1 != null) {
                            JDImageUtils.displayImage(ware1.img, holder.careShopSalesWare1Image);
                        } else {
                            holder.careShopSalesWare1Image.setImageURI((Uri) null);
                        }
                        WareInfo ware2 = vender13.getChildWare(1);
                        if (ware2 != null) {
                            JDImageUtils.displayImage(ware2.img, holder.careShopSalesWare2Image);
                        } else {
                            holder.careShopSalesWare2Image.setImageURI((Uri) null);
                        }
                        WareInfo ware3 = vender13.getChildWare(2);
                        if (ware3 != null) {
                            JDImageUtils.displayImage(ware3.img, holder.careShopSalesWare3Image);
                        } else {
                            holder.careShopSalesWare3Image.setImageURI((Uri) null);
                        }
                        WareInfo ware4 = vender13.getChildWare(3);
                        if (ware4 != null) {
                            JDImageUtils.displayImage(ware4.img, holder.careShopSalesWare4Image);
                        } else {
                            holder.careShopSalesWare4Image.setImageURI((Uri) null);
                        }
                        WareInfo ware5 = vender13.getChildWare(4);
                        if (ware5 != null) {
                            JDImageUtils.displayImage(ware5.img, holder.careShopSalesWare5Image);
                        } else {
                            holder.careShopSalesWare5Image.setImageURI((Uri) null);
                        }
                        WareInfo ware6 = vender13.getChildWare(5);
                        if (ware6 != null) {
                            JDImageUtils.displayImage(ware6.img, holder.careShopSalesWare6Image);
                        } else {
                            holder.careShopSalesWare6Image.setImageURI((Uri) null);
                        }
                        WareInfo ware7 = vender13.getChildWare(6);
                        if (ware7 != null) {
                            JDImageUtils.displayImage(ware7.img, holder.careShopSalesWare7Image);
                        } else {
                            holder.careShopSalesWare7Image.setImageURI((Uri) null);
                        }
                        WareInfo ware8 = vender13.getChildWare(7);
                        if (ware8 != null) {
                            JDImageUtils.displayImage(ware8.img, holder.careShopSalesWare8Image);
                        } else {
                            holder.careShopSalesWare8Image.setImageURI((Uri) null);
                        }
                    }

                    break;
                // Types 11 and 12 differ only in the more-text resource, the wording placed before
                // a price drop and the fixed Go text; the two product slots follow the same rules.
                case 11:
                    // item.label is written to the Go text here, and the fixed string set at the
                    // end of this case then replaces it.
                    holder.careGoodsGo.setText(item.label);
                    holder.careGoodsTitle.setText(item.text1);
                    // Type 11 takes its more text from the shopping cart promotion resource.
                    holder.careGoodsMoreText.setText(R.string.mystareet_shoppingcart_promotion);

                    WareInfo cart1 = item.getChildWare(0);
                    if (cart1 != null) {
                        JDImageUtils.displayImage(cart1.img, holder.careGoodsWare1Image);
                        holder.careGoodsWare1Title.setText(cart1.t);
                        if (!TextUtils.isEmpty(cart1.jp)) {
                            holder.careGoodsWare1Price.setPrice(cart1.jp);
                            holder.careGoodsWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.careGoodsWare1Price.setVisibility(View.INVISIBLE);
                        }
                        // The price-drop text appears only when margin parses to a number above
                        // zero. Example: margin "12.5" gives the fixed prefix followed by "12.5元"
                        // with tag and text VISIBLE; "0" or "-3" hides both; an empty margin hides
                        // both without parsing.
                        if (TextUtils.isEmpty(cart1.margin)) {
                            holder.careGoodsWare1SalesText.setVisibility(View.GONE);
                            holder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                        } else {
                            // A margin that does not parse, such as "abc", throws
                            // NumberFormatException; the catch logs it only when Log.D is true and
                            // sets neither view's visibility.
                            try {
                                double margin = Double.parseDouble(cart1.margin);
                                if (margin > 0) {
                                    String margin1 = "比加入购物车时降了";
                                    // The raw margin string, not the parsed double, goes into the
                                    // text, so "5.00" appears as 5.00 rather than as 5.0.
                                    margin1 = margin1 + cart1.margin + "元";
                                    holder.careGoodsWare1SalesText.setText(margin1);
                                    holder.careGoodsWare1SalesText.setVisibility(View.VISIBLE);
                                    holder.careGoodsWare1SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    holder.careGoodsWare1SalesText.setVisibility(View.GONE);
                                    holder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {
                                if (Log.D) {
                                    Log.e(TAG, e.toString());
                                }
                            }
                        }
                        // Slot 1's promotion fills the tag with its text and the tag text with its
                        // value; without a promotion both are GONE.
                        Promotion cartPromotion1 = cart1.getPromotion();
                        if (cartPromotion1 != null) {
                            holder.careGoodsWare1TagText.setVisibility(View.VISIBLE);
                            holder.careGoodsWare1Tag.setVisibility(View.VISIBLE);
                            holder.careGoodsWare1Tag.setText(cartPromotion1.text);
                            holder.careGoodsWare1TagText.setText(cartPromotion1.value);
                        } else {
                            holder.careGoodsWare1TagText.setVisibility(View.GONE);
                            holder.careGoodsWare1Tag.setVisibility(View.GONE);
                        }
                    } else {
                        holder.careGoodsWare1TagText.setVisibility(View.GONE);
                        holder.careGoodsWare1Tag.setVisibility(View.GONE);
                    }
                    // Slot 2 applies the same image, title, price, margin and promotion rules to
                    // child ware 1.
                    WareInfo cart2 = item.getChildWare(1);
                    if (cart2 != null) {
                        JDImageUtils.displayImage(cart2.img, holder.careGoodsWare2Image);
                        holder.careGoodsWare2Title.setText(cart2.t);
                        if (!TextUtils.isEmpty(cart2.jp)) {
                            holder.careGoodsWare2Price.setPrice(cart2.jp);
                            holder.careGoodsWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.careGoodsWare2Price.setVisibility(View.INVISIBLE);
                        }
                        if (TextUtils.isEmpty(cart2.margin)) {
                            holder.careGoodsWare2SalesText.setVisibility(View.GONE);
                            holder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                        } else {
                            try {
                                double margin = Double.parseDouble(cart2.margin);
                                if (margin > 0) {
                                    String margin2 = "比加入购物车时降了";
                                    margin2 = margin2 + cart2.margin + "元";
                                    holder.careGoodsWare2SalesText.setText(margin2);
                                    holder.careGoodsWare2SalesText.setVisibility(View.VISIBLE);
                                    holder.careGoodsWare2SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    holder.careGoodsWare2SalesText.setVisibility(View.GONE);
                                    holder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {
                                if (Log.D) {
                                    Log.e(TAG, e.toString());
                                }
                            }
                        }
                        Promotion cartPromotion2 = cart2.getPromotion();
                        if (cartPromotion2 != null) {
                            holder.careGoodsWare2TagText.setVisibility(View.VISIBLE);
                            holder.careGoodsWare2Tag.setVisibility(View.VISIBLE);
                            holder.careGoodsWare2Tag.setText(cartPromotion2.text);
                            holder.careGoodsWare2TagText.setText(cartPromotion2.value);
                        } else {
                            holder.careGoodsWare2TagText.setVisibility(View.GONE);
                            holder.careGoodsWare2Tag.setVisibility(View.GONE);
                        }
                    } else {
                        holder.careGoodsWare2TagText.setVisibility(View.GONE);
                        holder.careGoodsWare2Tag.setVisibility(View.GONE);
                    }
                    // The item is tagged on the Go text for the Go listener, and the Go text then
                    // gets a fixed escaped string, which is what shows for type 11.
                    holder.careGoodsGo.setTag(item);
                    holder.careGoodsGo.setText("\u53bb\u8d2d\u7269\u8f66 >");
                    break;
                // Type 12 repeats the type 11 binding with its own more-text resource, price-drop
                // prefix and fixed Go text.
                case 12:
                    holder.careGoodsGo.setText(item.label);
                    holder.careGoodsTitle.setText(item.text1);
                    holder.careGoodsMoreText.setText(R.string.mystareet_care_goods_promotion);

                    WareInfo care1 = item.getChildWare(0);
                    if (care1 != null) {
                        JDImageUtils.displayImage(care1.img, holder.careGoodsWare1Image);
                        holder.careGoodsWare1Title.setText(care1.t);
                        if (!TextUtils.isEmpty(care1.jp)) {
                            holder.careGoodsWare1Price.setPrice(care1.jp);
                            holder.careGoodsWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.careGoodsWare1Price.setVisibility(View.INVISIBLE);
                        }
                        if (TextUtils.isEmpty(care1.margin)) {
                            holder.careGoodsWare1SalesText.setVisibility(View.GONE);
                            holder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                        } else {
                            try {
                                double margin = Double.parseDouble(care1.margin);
                                if (margin > 0) {
                                    // Type 12 uses its own prefix; the margin is appended as the
                                    // raw string followed by "元", as in type 11.
                                    String margin1 = "比关注时降了";
                                    margin1 = margin1 + care1.margin + "元";
                                    holder.careGoodsWare1SalesText.setText(margin1);
                                    holder.careGoodsWare1SalesText.setVisibility(View.VISIBLE);
                                    holder.careGoodsWare1SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    holder.careGoodsWare1SalesText.setVisibility(View.GONE);
                                    holder.careGoodsWare1SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {
                                if (Log.D) {
                                    Log.e(TAG, e.toString());
                                }
                            }

                        }
                        Promotion carePromotion = care1.getPromotion();
                        if (carePromotion != null) {
                            holder.careGoodsWare1TagText.setVisibility(View.VISIBLE);
                            holder.careGoodsWare1Tag.setVisibility(View.VISIBLE);
                            holder.careGoodsWare1Tag.setText(carePromotion.text);
                            holder.careGoodsWare1TagText.setText(carePromotion.value);
                        } else {
                            holder.careGoodsWare1TagText.setVisibility(View.GONE);
                            holder.careGoodsWare1Tag.setVisibility(View.GONE);
                        }
                    } else {
                        holder.careGoodsWare1TagText.setVisibility(View.GONE);
                        holder.careGoodsWare1Tag.setVisibility(View.GONE);
                    }
                    // Slot 2 applies the type 12 rules to child ware 1, including the type 12
                    // prefix for a price drop.
                    WareInfo care2 = item.getChildWare(1);
                    if (care2 != null) {
                        JDImageUtils.displayImage(care2.img, holder.careGoodsWare2Image);
                        holder.careGoodsWare2Title.setText(care2.t);
                        if (!TextUtils.isEmpty(care2.jp)) {
                            holder.careGoodsWare2Price.setPrice(care2.jp);
                            holder.careGoodsWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.careGoodsWare2Price.setVisibility(View.INVISIBLE);
                        }
                        if (TextUtils.isEmpty(care2.margin)) {
                            holder.careGoodsWare2SalesText.setVisibility(View.GONE);
                            holder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                        } else {
                            try {
                                double margin = Double.parseDouble(care2.margin);
                                if (margin > 0) {
                                    String margin2 = "比关注时降了";
                                    margin2 = margin2 + care2.margin + "元";
                                    holder.careGoodsWare2SalesText.setText(margin2);
                                    holder.careGoodsWare2SalesText.setVisibility(View.VISIBLE);
                                    holder.careGoodsWare2SalesTag.setVisibility(View.VISIBLE);
                                } else {
                                    holder.careGoodsWare2SalesText.setVisibility(View.GONE);
                                    holder.careGoodsWare2SalesTag.setVisibility(View.GONE);
                                }
                            } catch (Throwable e) {
                                if (Log.D) {
                                    Log.e(TAG, e.toString());
                                }
                            }

                        }
                        Promotion carePromotion = care2.getPromotion();
                        if (carePromotion != null) {
                            holder.careGoodsWare2TagText.setVisibility(View.VISIBLE);
                            holder.careGoodsWare2Tag.setVisibility(View.VISIBLE);
                            holder.careGoodsWare2Tag.setText(carePromotion.text);
                            holder.careGoodsWare2TagText.setText(carePromotion.value);
                        } else {
                            holder.careGoodsWare2TagText.setVisibility(View.GONE);
                            holder.careGoodsWare2Tag.setVisibility(View.GONE);
                        }
                    } else {
                        holder.careGoodsWare2TagText.setVisibility(View.GONE);
                        holder.careGoodsWare2Tag.setVisibility(View.GONE);
                    }
                    // As in type 11, the Go text is tagged with the item and then given a fixed
                    // escaped string that replaces the label set at the start of this case.
                    holder.careGoodsGo.setTag(item);
                    holder.careGoodsGo.setText("\u6211\u7684\u5173\u6ce8 >");
                    break;
                // Type 1 uses label and text2, not text1, and fills its two slots from
                // getGeneWare(0) and getGeneWare(1) rather than from child wares.
                case 1:
                    holder.dnaLabel.setText(item.label);
                    holder.dnaText1.setText(item.text2);
                    WareInfo w1 = item.getGeneWare(0);
                    if (w1 != null) {
                        JDImageUtils.displayImage(w1.img, holder.dnaWare1Image);
                        holder.dnaWare1Title.setText(w1.t);
                        // A non-empty jp is passed to setPrice and shown; an empty one leaves the
                        // price INVISIBLE so its space stays in the layout.
                        if (!TextUtils.isEmpty(w1.jp)) {
                            holder.dnaWare1Price.setPrice(w1.jp);
                            holder.dnaWare1Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.dnaWare1Price.setVisibility(View.INVISIBLE);
                        }
                        // A promotion fills the tag and description; without one, or without the
                        // gene ware at all, both are GONE.
                        Promotion p1 = w1.getPromotion();
                        if (p1 != null) {
                            holder.dnaWare1Tag.setVisibility(View.VISIBLE);
                            holder.dnaWare1TagDescribe.setVisibility(View.VISIBLE);
                            holder.dnaWare1Tag.setText(p1.text);
                            holder.dnaWare1TagDescribe.setText(p1.value);
                        } else {
                            holder.dnaWare1Tag.setVisibility(View.GONE);
                            holder.dnaWare1TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        holder.dnaWare1Tag.setVisibility(View.GONE);
                        holder.dnaWare1TagDescribe.setVisibility(View.GONE);
                    }
                    // Slot 2 applies the same rules to getGeneWare(1).
                    WareInfo w2 = item.getGeneWare(1);
                    if (w2 != null) {
                        JDImageUtils.displayImage(w2.img, holder.dnaWare2Image);
                        holder.dnaWare2Title.setText(w2.t);
                        if (!TextUtils.isEmpty(w2.jp)) {
                            holder.dnaWare2Price.setPrice(w2.jp);
                            holder.dnaWare2Price.setVisibility(View.VISIBLE);
                        } else {
                            holder.dnaWare2Price.setVisibility(View.INVISIBLE);
                        }
                        Promotion p2 = w2.getPromotion();
                        if (p2 != null) {
                            holder.dnaWare2Tag.setVisibility(View.VISIBLE);
                            holder.dnaWare2TagDescribe.setVisibility(View.VISIBLE);
                            holder.dnaWare2Tag.setText(p2.text);
                            holder.dnaWare2TagDescribe.setText(p2.value);
                        } else {
                            holder.dnaWare2Tag.setVisibility(View.GONE);
                            holder.dnaWare2TagDescribe.setVisibility(View.GONE);
                        }
                    } else {
                        holder.dnaWare2Tag.setVisibility(View.GONE);
                        holder.dnaWare2TagDescribe.setVisibility(View.GONE);
                    }
                    break;
                // Type 14 uses timestampText as is when present. Otherwise the numeric timestamp
                // is read as milliseconds since the epoch and formatted as HH:mm in the device's
                // default time zone. Example: a timestamp at 9:05 local time gives "09:05"
                // followed by the fixed update suffix.
                case 14:
                    if (!TextUtils.isEmpty(item.timestampText)) {
                        holder.headTip.setText(item.timestampText + " 你有以下更新");
                    } else {
                        holder.headTip.setText(new SimpleDateFormat("HH:mm").format(new Date(item.timestamp)) + " 你有以下更新");
                    }
                    break;
                // Type 15 shows the fixed prefix followed by timestampText; with an empty
                // timestampText the text is not set, so the view keeps whatever it showed before.
                case 15:
                    if (!TextUtils.isEmpty(item.timestampText)) {
                        holder.savedStampTip.setText("上次更新时间: " + item.timestampText);
                    }
                    break;
            }
        }
        // The returned view is either freshly inflated or recycled; its tag is the holder, and
        // ListView may hand it back later for a row of the same type.
        return convertView;
    }

    /**
     * Caches the child views of one inflated row so getView need not look them up again on rebind.
     * One class serves all layouts: only the fields for the row's type are filled, the rest stay
     * null, and getView reads only the fields of the type it is binding.
     */
    public static final class ViewHolder {
        /**
         * contentLayout and coverView are set only for the content layouts and stay null for tip
         * and generic rows, which is why getView checks them for null. contentLayout is private,
         * yet the outer class can set it because it is a nested class.
         */
        private View contentLayout;
        public View coverView;

        /**
         * Fields for types 2, 3, 4 and 6: the time, title texts and title image, then two product
         * slots, each with image, title, promotion tag, description and price.
         */
        public TextView actTime;
        public TextView actTitleText1;
        public TextView actTitleText2;
        public SimpleDraweeView actTitleImage;
        public SimpleDraweeView actWare1Image;
        public TextView actWare1Title;
        public TextView actWare1Tag;
        public TextView actWare1TagDescribe;
        public JDPriceView actWare1Price;
        public SimpleDraweeView actWare2Image;
        public TextView actWare2Title;
        public TextView actWare2Tag;
        public TextView actWare2TagDescribe;
        public JDPriceView actWare2Price;


        /**
         * Fields for type 5: the time and two texts, the shop type, name, tag, description, logo
         * and title image, then eight product images for vender child wares 0..7.
         */
        public TextView careShopTime;
        public TextView careShopText1;
        public TextView careShopText2;
        public TextView careShopType;
        public TextView careShopName;
        public TextView careShopTag;
        public TextView careShopTagDescribe;
        public SimpleDraweeView careShopLogo;
        public SimpleDraweeView careShopTitleImage;
        public SimpleDraweeView careShopWare1Image;
        public SimpleDraweeView careShopWare2Image;
        public SimpleDraweeView careShopWare3Image;
        public SimpleDraweeView careShopWare4Image;
        public SimpleDraweeView careShopWare5Image;
        public SimpleDraweeView careShopWare6Image;
        public SimpleDraweeView careShopWare7Image;
        public SimpleDraweeView careShopWare8Image;

        /**
         * Fields for type 10: the title and four image-and-price slots for child wares 0..3.
         */
        public TextView hotTitle;
        public SimpleDraweeView hotWare1Image;
        public JDPriceView hotWare1Price;
        public SimpleDraweeView hotWare2Image;
        public JDPriceView hotWare2Price;
        public SimpleDraweeView hotWare3Image;
        public JDPriceView hotWare3Price;
        public SimpleDraweeView hotWare4Image;
        public JDPriceView hotWare4Price;


        /**
         * Fields for type 13: the title, Go text, the same shop fields as type 5 without a title
         * image, and eight product images.
         */
        public TextView careShopSalesTitle;
        public TextView careShopSalesGo;
        public TextView careShopSalesType;
        public TextView careShopSalesName;
        public TextView careShopSalesTag;
        public TextView careShopSalesTagDescribe;
        public SimpleDraweeView careShopSalesLogo;

        public SimpleDraweeView careShopSalesWare1Image;
        public SimpleDraweeView careShopSalesWare2Image;
        public SimpleDraweeView careShopSalesWare3Image;
        public SimpleDraweeView careShopSalesWare4Image;
        public SimpleDraweeView careShopSalesWare5Image;
        public SimpleDraweeView careShopSalesWare6Image;
        public SimpleDraweeView careShopSalesWare7Image;
        public SimpleDraweeView careShopSalesWare8Image;


        /**
         * Fields shared by types 11 and 12: the title, Go text and two product slots; SalesTag and
         * SalesText show the price drop built from margin.
         */
        public TextView careGoodsTitle;
        public TextView careGoodsGo;
        public TextView careGoodsWare1Title;
        public SimpleDraweeView careGoodsWare1Image;
        public TextView careGoodsWare1Tag;
        public TextView careGoodsWare1TagText;
        public JDPriceView careGoodsWare1Price;

        public TextView careGoodsWare1SalesTag;
        public TextView careGoodsWare1SalesText;

        public TextView careGoodsWare2Title;
        public SimpleDraweeView careGoodsWare2Image;
        public TextView careGoodsWare2Tag;
        public TextView careGoodsWare2TagText;
        public JDPriceView careGoodsWare2Price;

        public TextView careGoodsWare2SalesTag;
        public TextView careGoodsWare2SalesText;

        /**
         * Gets a different string resource for type 11 than for type 12.
         */
        public TextView careGoodsMoreText;


        /**
         * Fields for type 1: label, one text line and two product slots filled from the gene
         * wares.
         */
        public TextView dnaLabel;
        public TextView dnaText1;

        public SimpleDraweeView dnaWare1Image;
        public TextView dnaWare1Title;
        public TextView dnaWare1Tag;
        public TextView dnaWare1TagDescribe;
        public JDPriceView dnaWare1Price;

        public SimpleDraweeView dnaWare2Image;
        public TextView dnaWare2Title;
        public TextView dnaWare2Tag;
        public TextView dnaWare2TagDescribe;
        public JDPriceView dnaWare2Price;
        /**
         * The text views of the type 14 and type 15 tip rows; they are the only fields set for
         * those types.
         */
        public TextView headTip;
        public TextView savedStampTip;

    }
}
