/*
 * Lists shops for the more-shops screen, one row per WareInfo entry. getView inflates a row once
 * and caches its views in WareInfoViewHolder. It then binds the shop's banner, title, badge, pop
 * tag, dynamic text and up to eight child ware images. It also wires a ShopItemClickListener
 * carrying the shop and vendor ids and the row position, while the listener reads the adapter's
 * type and moduleId for its analytics label. The divider is hidden on the last row.
 */
package com.jd.lib.mystreet.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.util.ViewUtils;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class WareInfoAdapter extends BaseAdapter {
    /**
     * Views of one shop row, looked up once per inflated row and stored as that row's tag.
     */
    public static final class WareInfoViewHolder {
        public SimpleDraweeView bandImage;
        public TextView popTag;
        public TextView titleView;
        public TextView rankView;
        public TextView dynamicTextView;
        public SimpleDraweeView child0Image;
        public SimpleDraweeView child1Image;
        public SimpleDraweeView child2Image;
        public SimpleDraweeView child3Image;
        public SimpleDraweeView child4Image;
        public SimpleDraweeView child5Image;
        public SimpleDraweeView child6Image;
        public SimpleDraweeView child7Image;
        public View divider; // 列表尾不显示此分隔条
    }

    private List<WareInfo> wares;
    Activity activity;
    int type; //类型
    String moduleId; // 模块ID mta 使用

    /**
     * frontWare becomes the adapter's data as passed in; a null list gives a count of 0.
     */
    public WareInfoAdapter(Activity activity, List<WareInfo> frontWare, String moduleId, int type) {
        this.activity = activity;
        this.wares = frontWare;
        this.type = type;
        this.moduleId = moduleId;
    }

    @Override
    public final int getCount() {
        return wares == null ? 0 : wares.size();
    }

    @Override
    public final Object getItem(int position) {
        return wares.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        WareInfoViewHolder holder;
        // A non-null convertView is expected to be a row inflated here, carrying a
        // WareInfoViewHolder tag.
        if (convertView == null) {
            holder = new WareInfoViewHolder();
            convertView = ImageUtil.inflate(MyStreetResources.LayoutRes.moreShopItem, null);
            holder.popTag = (TextView) convertView.findViewById(MyStreetResources.IdRes.shopPopTag);
            holder.titleView = (TextView) convertView.findViewById(MyStreetResources.IdRes.shopTitle);
            holder.rankView = (TextView) convertView.findViewById(MyStreetResources.IdRes.shopRank);
            holder.dynamicTextView = (TextView) convertView.findViewById(MyStreetResources.IdRes.shopDynamicText);
            holder.bandImage = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopBandImage);
            holder.child0Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare0);
            holder.child1Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare1);
            holder.child2Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare2);
            holder.child3Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare3);
            holder.child4Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare4);
            holder.child5Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare5);
            holder.child6Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare6);
            holder.child7Image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.shopWare7);
            holder.divider = convertView.findViewById(MyStreetResources.IdRes.shopDivider);
            convertView.setTag(holder);
        } else {
            holder = (WareInfoViewHolder) convertView.getTag();
        }

        // The entry goes to bindBadge before the null check; a null entry skips all binding below,
        // so the recycled row keeps its previous content and click listener.
        WareInfo wareInfo = wares.get(position);
        ViewUtils.bindBadge(wareInfo, holder.rankView);

        if (wareInfo != null) {
            // Held in final locals for the ShopItemClickListener built at the end of this block.
            final String shopId = wareInfo.shopId;
            final String venderId = wareInfo.venderId;
            JDImageUtils.displayImage(wareInfo.bandImg, holder.bandImage);
            holder.titleView.setText(wareInfo.text);
            //Pop店铺隐藏此标识
            holder.popTag.setVisibility(wareInfo.isPop() ? View.GONE : View.VISIBLE);
            //动态数据
            holder.dynamicTextView.setText(wareInfo.dynamicText);

            // Child slots 0 to 7 map one to one onto child0Image to child7Image. A missing child
            // clears that image view.
            WareInfo childWare = wareInfo.getChildWare(0);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child0Image);
            } else {
                // Clearing with a null Uri matters because rows are recycled; without it, a shop
                // with fewer children would keep showing the previous shop's images.
                holder.child0Image.setImageURI((Uri) null);
            }
            childWare = wareInfo.getChildWare(1);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child1Image);
            } else {
                holder.child1Image.setImageURI((Uri) null);
            }

            childWare = wareInfo.getChildWare(2);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child2Image);
            } else {
                holder.child2Image.setImageURI((Uri) null);
            }

            childWare = wareInfo.getChildWare(3);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child3Image);
            } else {
                holder.child3Image.setImageURI((Uri) null);
            }

            childWare = wareInfo.getChildWare(4);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child4Image);
            } else {
                holder.child4Image.setImageURI((Uri) null);
            }

            childWare = wareInfo.getChildWare(5);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child5Image);
            } else {
                holder.child5Image.setImageURI((Uri) null);
            }

            childWare = wareInfo.getChildWare(6);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child6Image);
            } else {
                holder.child6Image.setImageURI((Uri) null);
            }

            childWare = wareInfo.getChildWare(7);
            if (childWare != null) {
                JDImageUtils.displayImage(childWare.img, holder.child7Image);
            } else {
                holder.child7Image.setImageURI((Uri) null);
            }

            // A new listener is set on every bind so a recycled row opens the shop it now shows;
            // e.g. the fourth row passes position 3 into the analytics label.
            convertView.setOnClickListener(new ShopItemClickListener(this, shopId, position, venderId));
        }

        // INVISIBLE keeps the divider's space on the last row; e.g. with 4 shops only position 3
        // hides it.
        holder.divider.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
