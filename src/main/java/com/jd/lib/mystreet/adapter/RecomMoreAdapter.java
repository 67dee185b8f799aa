/*
 * Binds a list of TwoWareInfo rows, each holding up to two products, into a two-column item
 * showing image, name, price, price-drop margin and promotion. The mode passed in by the caller
 * sets the margin wording and decides whether add-to-cart icons appear. Mode, sourceId and
 * activity are package-visible so the click listeners created during each bind can read them for
 * logging, cart requests and navigation. getView inflates and looks up views once per new row,
 * caches them in RecomMoreViewHolder, and rebinds the row's fields on every call.
 */
package com.jd.lib.mystreet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.entity.Promotion;
import com.jd.lib.mystreet.engine.entity.TwoWareInfo;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class RecomMoreAdapter extends BaseAdapter {
    /**
     * Replaced as a whole by setWares; null is allowed and counts as zero rows.
     */
    private List<TwoWareInfo> wares;
    /**
     * 11 and 12 select the margin wording, 12 also shows add-to-cart icons, and 1 changes the
     * field order of the listeners' tracking strings.
     */
    int mode;
    String sourceId;
    BaseActivity activity;

    public RecomMoreAdapter(BaseActivity activity, List<TwoWareInfo> wares, String sourceId, int mode) {
        this.activity = activity;
        this.wares = wares;
        this.mode = mode;
        this.sourceId = sourceId;
    }

    /**
     * Only swaps the reference; the list redraws only after the caller calls notifyDataSetChanged.
     */
    public final void setWares(List<TwoWareInfo> wares) {
        this.wares = wares;
    }

    @Override
    public final int getCount() {
        return null == wares ? 0 : wares.size();
    }

    @Override
    public final Object getItem(int position) {
        // Unlike getCount, this reads wares directly, so it needs a non-null list and a valid
        // position.
        return wares.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Holds one row's views: fields ending in 1 belong to the left product and fields ending in 2
     * to the right one.
     */
    public static final class RecomMoreViewHolder {
        public LinearLayout container1;
        public SimpleDraweeView image1;
        public TextView name1;
        public JDPriceView price1;
        public TextView promoText1;
        public TextView promoValue1;
        public TextView marginLabel1;
        public TextView marginText1;
        public SimpleDraweeView actionIcon1;

        public LinearLayout container2;
        public SimpleDraweeView image2;
        public TextView name2;
        public JDPriceView price2;
        public TextView promoText2;
        public TextView promoValue2;
        public TextView marginLabel2;
        public TextView marginText2;
        public SimpleDraweeView actionIcon2;

        public RecomMoreViewHolder() {
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RecomMoreViewHolder holder = null;
        if (null == convertView) {
            holder = new RecomMoreViewHolder();
            convertView = ImageUtil.inflate(MyStreetResources.LayoutRes.recomMoreItem, null);

            holder.container1 = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.productLayout1);
            holder.name1 = (TextView) convertView.findViewById(MyStreetResources.IdRes.productName1);
            holder.price1 = (JDPriceView) convertView.findViewById(MyStreetResources.IdRes.productPrice1);
            holder.promoText1 = (TextView) convertView.findViewById(MyStreetResources.IdRes.promoText1);
            holder.promoValue1 = (TextView) convertView.findViewById(MyStreetResources.IdRes.promoValue1);
            holder.marginLabel1 = (TextView) convertView.findViewById(MyStreetResources.IdRes.marginLabel1);
            holder.marginText1 = (TextView) convertView.findViewById(MyStreetResources.IdRes.marginText1);
            holder.image1 = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.productImage1);
            holder.actionIcon1 = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.addCartIcon1);

            holder.container2 = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.productLayout2);
            holder.name2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.productName2);
            holder.price2 = (JDPriceView) convertView.findViewById(MyStreetResources.IdRes.productPrice2);
            holder.promoText2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.promoText2);
            holder.promoValue2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.promoValue2);
            holder.marginLabel2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.marginLabel2);
            holder.marginText2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.marginText2);
            holder.image2 = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.productImage2);
            holder.actionIcon2 = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.addCartIcon2);

            ((GenericDraweeHierarchy) holder.image1.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            ((GenericDraweeHierarchy) holder.image2.getHierarchy()).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            // Keeping the holder as the tag lets recycled rows skip the findViewById calls in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (RecomMoreViewHolder) convertView.getTag();
        }

        // Each position is one row of two products; the listeners map it to product indexes 2 *
        // position and 2 * position + 1.
        final TwoWareInfo itemData = wares.get(position);

        if (null != itemData) {
            final WareInfo wareInfoOne = itemData.getWareInfoOne();
            if (null != wareInfoOne) {
                final String firstSku = wareInfoOne.sku;
                JDImageUtils.displayImage(wareInfoOne.img, holder.image1);
                holder.name1.setText(wareInfoOne.t);
                // The price is only set and shown when jp is non-empty.
                if (!TextUtils.isEmpty(wareInfoOne.jp)) {
                    holder.price1.setVisibility(View.VISIBLE);
                    holder.price1.setPrice(wareInfoOne.jp);
                } else {
                    // INVISIBLE rather than GONE keeps the price's space in the layout.
                    holder.price1.setVisibility(View.INVISIBLE);
                }
                // The margin is a string, shown only when it parses to a number above zero. "3.5"
                // shows both margin views, while "0", "-2" or non-numeric text hides them.
                if (TextUtils.isEmpty(wareInfoOne.margin)) {
                    holder.marginText1.setVisibility(View.GONE);
                    holder.marginLabel1.setVisibility(View.GONE);
                } else {
                    try {
                        double money = Double.parseDouble(wareInfoOne.margin);
                        if (money > 0) {
                            // Mode 11 words the drop as since the product was added to the cart,
                            // and mode 12 as since it was followed. Other modes leave the text as
                            // it was.
                            if (11 == mode) {
                                holder.marginText1.setText("比加入购物车时降了" + wareInfoOne.margin + "元");
                            } else if (12 == mode) {
                                holder.marginText1.setText("比关注时降了" + wareInfoOne.margin + "元");
                            }
                            holder.marginText1.setVisibility(View.VISIBLE);
                            holder.marginLabel1.setVisibility(View.VISIBLE);
                        } else {
                            holder.marginText1.setVisibility(View.GONE);
                            holder.marginLabel1.setVisibility(View.GONE);
                        }
                    } catch (Throwable e) {
                        holder.marginText1.setVisibility(View.GONE);
                        holder.marginLabel1.setVisibility(View.GONE);
                    }
                }
                final Promotion promotion = wareInfoOne.getPromotion();
                // Text and value are shown or hidden together, depending on whether a promotion
                // exists.
                if (null != promotion) {
                    holder.promoText1.setText(promotion.text);
                    holder.promoValue1.setText(promotion.value);
                    holder.promoValue1.setVisibility(View.VISIBLE);
                    holder.promoText1.setVisibility(View.VISIBLE);
                } else {
                    holder.promoValue1.setVisibility(View.GONE);
                    holder.promoText1.setVisibility(View.GONE);
                }
                // Only mode 12 shows the icon. The listener gets the row position, from which it
                // logs product index 2 * position.
                if (mode == 12) {
                    holder.actionIcon1.setVisibility(View.VISIBLE);
                    holder.actionIcon1.setOnClickListener(new AddToCartFirstListener(this,firstSku,position));
                } else {
                    holder.actionIcon1.setVisibility(View.GONE);
                }
                // A tap on the left product goes to WareDetailListener, which logs the click and
                // opens the product.
                holder.container1.setOnClickListener(new WareDetailListener(this,wareInfoOne,position));
            }

            final WareInfo wareInfoTwo = itemData.getWareInfoTwo();

            // The second product is optional. When it is missing, INVISIBLE keeps the cell's
            // space. When it is present, the container is made visible again, because a recycled
            // row may have hidden it.
            if (null != wareInfoTwo) {
                holder.container2.setVisibility(View.VISIBLE);
                final String secondSku = wareInfoTwo.sku;
                JDImageUtils.displayImage(wareInfoTwo.img, holder.image2);
                holder.name2.setText(wareInfoTwo.t);
                if (!TextUtils.isEmpty(wareInfoTwo.jp)) {
                    holder.price2.setVisibility(View.VISIBLE);
                    holder.price2.setPrice(wareInfoTwo.jp);
                } else {
                    holder.price2.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(wareInfoTwo.margin)) {
                    holder.marginText2.setVisibility(View.GONE);
                    holder.marginLabel2.setVisibility(View.GONE);
                } else {
                    try {
                        // Same parse-and-positive rule as the left column, written into the second
                        // set of margin views.
                        double money = Double.parseDouble(wareInfoTwo.margin);
                        if (money > 0) {
                            if (11 == mode) {
                                holder.marginText2.setText("比加入购物车时降了" + wareInfoTwo.margin + "元");
                            } else if (12 == mode) {
                                holder.marginText2.setText("比关注时降了" + wareInfoTwo.margin + "元");
                            }
                            holder.marginText2.setVisibility(View.VISIBLE);
                            holder.marginLabel2.setVisibility(View.VISIBLE);
                        } else {
                            holder.marginText2.setVisibility(View.GONE);
                            holder.marginLabel2.setVisibility(View.GONE);
                        }
                    } catch (Throwable e) {
                        holder.marginText2.setVisibility(View.GONE);
                        holder.marginLabel2.setVisibility(View.GONE);
                    }
                }
                final Promotion promotion1 = wareInfoTwo.getPromotion();
                if (null != promotion1) {
                    holder.promoText2.setText(promotion1.text);
                    holder.promoValue2.setText(promotion1.value);
                    holder.promoValue2.setVisibility(View.VISIBLE);
                    holder.promoText2.setVisibility(View.VISIBLE);
                } else {
                    holder.promoValue2.setVisibility(View.GONE);
                    holder.promoText2.setVisibility(View.GONE);
                }
                if (mode == 12) {
                    holder.actionIcon2.setVisibility(View.VISIBLE);
                    // AddToCartSecondListener logs product index 2 * position + 1.
                    holder.actionIcon2.setOnClickListener(new AddToCartSecondListener(this, secondSku, position));
                } else {
                    holder.actionIcon2.setVisibility(View.GONE);
                }
                holder.container2.setOnClickListener(new ItemAddCartClickListener(this,wareInfoTwo,position));
            } else {
                holder.container2.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }
}
