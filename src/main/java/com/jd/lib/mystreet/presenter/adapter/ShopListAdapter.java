/*
 * Shows one shop per row from a list of WareInfo: logo, name, a type label, a description and up
 * to eight child-ware images, with a divider under every row but the last. The shop and its subTag
 * view are also passed to ViewUtils.bindBadge. Rows reuse a ShopViewHolder kept as the view tag.
 * Clicking a bound row runs a ShopClickListener, which reads activity, pageType and sourceTag back
 * from this adapter.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.util.ViewUtils;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class ShopListAdapter extends BaseAdapter {

    /**
     * Package-visible so ShopClickListener can use it for reporting and navigation.
     */
    Activity activity;
    int pageType;
    /**
     * May be null, and getCount then returns 0. There is no setter, so the reference is fixed at
     * construction.
     */
    private List<WareInfo> shops;
    String sourceTag;

    public ShopListAdapter(Activity activity,
            List<WareInfo> shops, String sourceTag,int pageType) {
        this.activity = activity;
        this.shops = shops;
        this.pageType = pageType;
        this.sourceTag = sourceTag;
    }

    @Override
    public int getCount() {
        return shops == null ? 0 : shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the position, not the shop.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewHolder holder;
        // A new row inflates the layout and looks up all fourteen child views once. A recycled row
        // takes them from its tag.
        if (convertView == null) {
            holder = new ShopViewHolder();
            convertView = ImageUtil.inflate(R.layout.my_street_recommend_more_item_shop, null);

            holder.shopType = (TextView) convertView.findViewById(R.id.shop_type);
            holder.shopName = (TextView) convertView.findViewById(R.id.shop_name);
            holder.subTag = (TextView) convertView.findViewById(R.id.shop_sub_tag);
            holder.subDescribe = (TextView) convertView.findViewById(R.id.shop_sub_describe);

            holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.logo);
            holder.productImage1 = (SimpleDraweeView) convertView.findViewById(R.id.iv1);
            holder.productImage2 = (SimpleDraweeView) convertView.findViewById(R.id.iv2);
            holder.productImage3 = (SimpleDraweeView) convertView.findViewById(R.id.iv3);
            holder.productImage4 = (SimpleDraweeView) convertView.findViewById(R.id.iv4);
            holder.productImage5 = (SimpleDraweeView) convertView.findViewById(R.id.iv5);
            holder.productImage6 = (SimpleDraweeView) convertView.findViewById(R.id.iv6);
            holder.productImage7 = (SimpleDraweeView) convertView.findViewById(R.id.iv7);
            holder.productImage8 = (SimpleDraweeView) convertView.findViewById(R.id.iv8);
            holder.divider = convertView.findViewById(R.id.shop_sub_divider);
            convertView.setTag(holder);
        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }

        WareInfo shop = shops.get(position);
        ViewUtils.bindBadge(shop, holder.subTag);
        if (shop != null) {
            // The ids are read at bind time and stored in the listener, so a click opens the shop
            // this row showed when it was last bound.
            final String shopId = shop.shopId;
            final String venderId = shop.venderId;
            JDImageUtils.displayImage(shop.bandImg, holder.logo);
            holder.shopName.setText(shop.text);
            // The type label shows only when isPop() returns false; both cases set visibility, so
            // recycled rows are reset.
            holder.shopType.setVisibility(shop.isPop() ? View.GONE : View.VISIBLE);
            holder.subDescribe.setText(shop.dynamicText);
            // Child wares fill image slots 0 to 7 in order. A slot whose child ware is null is
            // cleared.
            WareInfo childWare1 = shop.getChildWare(0);
            if (childWare1 != null) {
                JDImageUtils.displayImage(childWare1.img, holder.productImage1);
            } else {
                // Casting null to Uri selects the Uri overload of setImageURI.
                holder.productImage1.setImageURI((Uri) null);
            }
            WareInfo childWare2 = shop.getChildWare(1);
            if (childWare2 != null) {
                JDImageUtils.displayImage(childWare2.img, holder.productImage2);
            } else {
                holder.productImage2.setImageURI((Uri) null);
            }
            WareInfo childWare3 = shop.getChildWare(2);
            if (childWare3 != null) {
                JDImageUtils.displayImage(childWare3.img, holder.productImage3);
            } else {
                holder.productImage3.setImageURI((Uri) null);
            }
            WareInfo childWare4 = shop.getChildWare(3);
            if (childWare4 != null) {
                JDImageUtils.displayImage(childWare4.img, holder.productImage4);
            } else {
                holder.productImage4.setImageURI((Uri) null);
            }
            WareInfo childWare5 = shop.getChildWare(4);
            if (childWare5 != null) {
                JDImageUtils.displayImage(childWare5.img, holder.productImage5);
            } else {
                holder.productImage5.setImageURI((Uri) null);
            }
            WareInfo childWare6 = shop.getChildWare(5);
            if (childWare6 != null) {
                JDImageUtils.displayImage(childWare6.img, holder.productImage6);
            } else {
                holder.productImage6.setImageURI((Uri) null);
            }
            WareInfo childWare7 = shop.getChildWare(6);
            if (childWare7 != null) {
                JDImageUtils.displayImage(childWare7.img, holder.productImage7);
            } else {
                holder.productImage7.setImageURI((Uri) null);
            }
            WareInfo childWare8 = shop.getChildWare(7);
            if (childWare8 != null) {
                JDImageUtils.displayImage(childWare8.img, holder.productImage8);
            } else {
                holder.productImage8.setImageURI((Uri) null);
            }

            // A fresh listener per bind carries this row's shop id, vender id and position.
            convertView.setOnClickListener(new ShopClickListener(this, shopId,
                    position, venderId));
        }

        // The divider is hidden only on the last row: with 5 shops, position 4 gets INVISIBLE and
        // positions 0 to 3 VISIBLE. It runs outside the null check, so every row, recycled or new,
        // gets its divider state set.
        holder.divider.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        return convertView;
    }

    /**
     * Child views of one shop row, looked up once per inflated row. productImage1 to productImage8
     * match child wares 0 to 7.
     */
    public final static class ShopViewHolder {
        public TextView shopType;
        public TextView shopName;
        public TextView subTag;
        public TextView subDescribe;
        public SimpleDraweeView logo;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;
        public SimpleDraweeView productImage4;
        public SimpleDraweeView productImage5;
        public SimpleDraweeView productImage6;
        public SimpleDraweeView productImage7;
        public SimpleDraweeView productImage8;
        public View divider;
    }
}
