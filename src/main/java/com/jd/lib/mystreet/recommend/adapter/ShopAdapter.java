/*
 * Binds a list of shop WareInfo entries into rows for the "more shops" page. Each row inflates its
 * layout once and keeps its views in a ShopViewHolder stored as the row's tag. On every bind it
 * fills the logo, name, dynamic text, a tag and up to eight child product images. It then sets a
 * click listener carrying the shop id, vender id and position.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.ProductViewUtil;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

/**
 * 更多店铺列表适配器
 */
public final class ShopAdapter extends BaseAdapter {
    /**
     * Shops to show; a null list gives an empty list view, since getCount returns 0.
     */
    private              List<WareInfo> wares;
    Activity activity;
    String channel = null;

    int type;

    public ShopAdapter(Activity activity, List<WareInfo> wares, String jsonFeedId, int type) {
        super();
        this.activity = activity;
        this.wares = wares;
        this.type = type;
        channel = jsonFeedId;
    }


    public int getCount() {
        return wares == null ? 0 : wares.size();
    }


    public Object getItem(int position) {
        // Reads the list directly, so callers stay within getCount.
        return wares.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    /**
     * Builds or reuses a row and fills it from the shop at this position; the divider rule at the
     * end runs even for a null shop.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShopViewHolder viewHolder;
        // A new row inflates the layout once and caches its views, so recycled rows skip the
        // lookups.
        if (convertView == null) {
            viewHolder = new ShopViewHolder();
            convertView = ImageUtil.inflate(R.layout.my_street_recommend_more_item_shop, null);
            viewHolder.shopType = (TextView) convertView.findViewById(R.id.shop_type);
            viewHolder.shopName = (TextView) convertView.findViewById(R.id.shop_name);
            viewHolder.subTag = (TextView) convertView.findViewById(R.id.shop_sub_tag);
            viewHolder.subDescribe = (TextView) convertView.findViewById(R.id.shop_sub_describe);

            viewHolder.logo = (SimpleDraweeView) convertView.findViewById(R.id.logo);
            viewHolder.image1 = (SimpleDraweeView) convertView.findViewById(R.id.iv1);
            viewHolder.image2 = (SimpleDraweeView) convertView.findViewById(R.id.iv2);
            viewHolder.image3 = (SimpleDraweeView) convertView.findViewById(R.id.iv3);
            viewHolder.image4 = (SimpleDraweeView) convertView.findViewById(R.id.iv4);
            viewHolder.image5 = (SimpleDraweeView) convertView.findViewById(R.id.iv5);
            viewHolder.image6 = (SimpleDraweeView) convertView.findViewById(R.id.iv6);
            viewHolder.image7 = (SimpleDraweeView) convertView.findViewById(R.id.iv7);
            viewHolder.image8 = (SimpleDraweeView) convertView.findViewById(R.id.iv8);
            viewHolder.divider = convertView.findViewById(R.id.shop_sub_divider);
            // The holder is stored as the tag for the reuse branch below.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopViewHolder) convertView.getTag();
        }
        final WareInfo ware = wares.get(position);
        // The tag is bound before the null check, so it also runs when the entry is null.
        ProductViewUtil.bindWareTag(ware, viewHolder.subTag);
        if (ware != null) {
            // The ids are copied out before binding so the listener below gets this shop's values.
            final String shopId = ware.shopId;
            final String vid = ware.venderId;
            JDImageUtils.displayImage(ware.bandImg, viewHolder.logo);
            viewHolder.shopName.setText(ware.text);
            // The shop-type label shows only when isPop returns false, and is hidden otherwise.
            viewHolder.shopType.setVisibility(ware.isPop() ? View.GONE : View.VISIBLE);
            viewHolder.subDescribe.setText(ware.dynamicText);

            // Child product images fill up to eight slots in order; a missing child clears that
            // slot's previous image on a recycled view.
            WareInfo childWare = ware.getChildWare(0);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image1);
            } else {
                // A null Uri clears the drawee, so a shop with three children shows images in
                // slots 1 to 3 and leaves slots 4 to 8 empty.
                viewHolder.image1.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(1);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image2);
            } else {
                viewHolder.image2.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(2);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image3);
            } else {
                viewHolder.image3.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(3);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image4);
            } else {
                viewHolder.image4.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(4);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image5);
            } else {
                viewHolder.image5.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(5);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image6);
            } else {
                viewHolder.image6.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(6);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image7);
            } else {
                viewHolder.image7.setImageURI((Uri) null);
            }
            childWare = ware.getChildWare(7);
            if (null != childWare) {
                JDImageUtils.displayImage(childWare.img, viewHolder.image8);
            } else {
                viewHolder.image8.setImageURI((Uri) null);
            }

            // A fresh listener on each bind keeps the shop id, vender id and position of the
            // current shop on a recycled row.
            convertView.setOnClickListener(new ShopClickListener(this, shopId, position, vid));
        }
        // Only the last row hides its divider: with 5 shops getCount() - 1 is 4, so position 4 is
        // INVISIBLE and positions 0 to 3 show it.
        viewHolder.divider.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * Views of one shop row: the header texts, the logo, eight child image slots in order, and the
     * divider below the row.
     */
    public final static class ShopViewHolder {
        public TextView shopType;
        public TextView shopName;
        public TextView subTag;
        public TextView subDescribe;
        public SimpleDraweeView logo;
        public SimpleDraweeView image1;
        public SimpleDraweeView image2;
        public SimpleDraweeView image3;
        public SimpleDraweeView image4;
        public SimpleDraweeView image5;
        public SimpleDraweeView image6;
        public SimpleDraweeView image7;
        public SimpleDraweeView image8;
        public View divider;
    }
}
