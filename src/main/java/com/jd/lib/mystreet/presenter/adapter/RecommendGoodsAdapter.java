/*
 * Shows wares two per row: each list element is a TwoWareInfo whose first and second WareInfo fill
 * the left and right halves of an inflated row. For each half, getView binds image, title, price,
 * a margin label when the margin is positive and a promotion tag. When pageType is 12 it also
 * binds a cart button, and it attaches click listeners that carry this adapter, the ware or sku,
 * and the row position. Those listeners read activity, sourceTag and pageType back from this
 * adapter when clicked. Rows reuse a GoodsViewHolder stored as the view tag.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.Promotion;
import com.jd.lib.mystreet.engine.entity.TwoWareInfo;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class RecommendGoodsAdapter extends BaseAdapter {

    /**
     * Each element fills one row with two wares. May be null, which getCount treats as empty.
     */
    private List<TwoWareInfo> wares;
    /**
     * Package-visible so the click listeners and toast runnables can use it for reporting,
     * navigation and toasts.
     */
    BaseActivity activity;
    /**
     * Inserted into every reported click string; its field position depends on pageType.
     */
    String sourceTag;
    /**
     * Picks behavior here and in the listeners: 12 shows cart buttons, 11 and 12 each choose a
     * margin wording, and 1 changes the field order of reported click strings.
     */
    int pageType;

    public RecommendGoodsAdapter(BaseActivity activity,
            List<TwoWareInfo> wares, String sourceTag, int pageType) {
        this.activity = activity;
        this.wares = wares;
        this.pageType = pageType;
        this.sourceTag = sourceTag;
    }

    /**
     * Only swaps the reference; it does not call notifyDataSetChanged, so the list redraws with
     * the new data only when a caller triggers it.
     */
    public final void setWares(List<TwoWareInfo> wares) {
        this.wares = wares;
    }

    @Override
    public int getCount() {
        return wares == null ? 0 : wares.size();
    }

    @Override
    public Object getItem(int position) {
        return wares.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the position, not the ware pair
        // shown there.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder = null;
        // A new row inflates the layout and looks up both halves' views once. A recycled row takes
        // them from its tag.
        if (convertView == null) {
            holder = new GoodsViewHolder();
            convertView = ImageUtil.inflate(R.layout.my_street_recommend_more_item_goods, null);

            holder.ware1Layout = (LinearLayout) convertView.findViewById(R.id.recommend_ware_1);
            holder.title1 = (TextView) convertView.findViewById(R.id.recommend_good_title);
            holder.price1 = (JDPriceView) convertView.findViewById(R.id.recommend_good_price);
            holder.tag1 = (TextView) convertView.findViewById(R.id.recommend_good_tag);
            holder.tagText1 = (TextView) convertView.findViewById(R.id.recommend_good_tag_text);
            holder.salesTag1 = (TextView) convertView.findViewById(R.id.recommend_good_sales_tag);
            holder.salesText1 = (TextView) convertView.findViewById(R.id.recommend_good_sales_text);
            holder.image1 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_img);
            holder.cartButton1 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_shopping_car);

            holder.ware2Layout = (LinearLayout) convertView.findViewById(R.id.recommend_ware_2);
            holder.title2 = (TextView) convertView.findViewById(R.id.recommend_good_title2);
            holder.price2 = (JDPriceView) convertView.findViewById(R.id.recommend_good_price2);
            holder.tag2 = (TextView) convertView.findViewById(R.id.recommend_good_tag2);
            holder.tagText2 = (TextView) convertView.findViewById(R.id.recommend_good_tag_text2);
            holder.salesTag2 = (TextView) convertView.findViewById(R.id.recommend_good_sales_tag2);
            holder.salesText2 = (TextView) convertView.findViewById(R.id.recommend_good_sales_text2);
            holder.image2 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_img2);
            holder.cartButton2 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_shopping_car2);

            // The scale type is set only for new rows, since a recycled row keeps the one it
            // already has.
            holder.image1.getHierarchy()
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            holder.image2.getHierarchy()
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);

            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        TwoWareInfo wareInfos = wares.get(position);

        if (wareInfos != null) {
            WareInfo wareInfoOne = wareInfos.getWareInfoOne();
            if (wareInfoOne != null) {
                // The cart listener needs only the sku, while the detail listener below keeps the
                // whole WareInfo.
                final String sku = wareInfoOne.sku;

                JDImageUtils.displayImage(wareInfoOne.img, holder.image1);
                holder.title1.setText(wareInfoOne.t);

                // An empty price string hides the price view.
                if (!TextUtils.isEmpty(wareInfoOne.jp)) {
                    holder.price1.setPrice(wareInfoOne.jp);
                    holder.price1.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, keeps the price view's space in the layout.
                    holder.price1.setVisibility(View.INVISIBLE);
                }

                // The label shows only for a margin that parses above zero. "3.5" shows it and "0"
                // or "-2" hides it. A non-numeric value such as "abc" makes parseDouble throw, and
                // the catch hides both views instead of failing the bind.
                if (TextUtils.isEmpty(wareInfoOne.margin)) {
                    holder.salesText1.setVisibility(View.GONE);
                    holder.salesTag1.setVisibility(View.GONE);
                } else {
                    try {
                        if (Double.parseDouble(wareInfoOne.margin) > 0) {
                            // pageTypes 11 and 12 each use their own wording, with the margin
                            // string inserted as given, not reformatted.
                            if (11 == pageType) {
                                holder.salesText1.setText("比加入购物车时降了" + wareInfoOne.margin
                                        + "元");
                            } else if (12 == pageType) {
                                holder.salesText1.setText("比关注时降了" + wareInfoOne.margin + "元");
                            }
                            holder.salesText1.setVisibility(View.VISIBLE);
                            holder.salesTag1.setVisibility(View.VISIBLE);
                        } else {
                            holder.salesText1.setVisibility(View.GONE);
                            holder.salesTag1.setVisibility(View.GONE);
                        }
                    } catch (Throwable th) {
                        holder.salesText1.setVisibility(View.GONE);
                        holder.salesTag1.setVisibility(View.GONE);
                    }
                }

                // With a promotion both tag views show its text and value. Without one both are
                // hidden, so a recycled row does not keep a previous ware's tag.
                Promotion p = wareInfoOne.getPromotion();
                if (p != null) {
                    holder.tag1.setText(p.text);
                    holder.tagText1.setText(p.value);
                    holder.tagText1.setVisibility(View.VISIBLE);
                    holder.tag1.setVisibility(View.VISIBLE);
                } else {
                    holder.tagText1.setVisibility(View.GONE);
                    holder.tag1.setVisibility(View.GONE);
                }

                // A new listener is built on every bind so the button carries this row's sku and
                // position, not those of the row the view last showed.
                if (pageType == 12) {
                    holder.cartButton1.setVisibility(View.VISIBLE);
                    holder.cartButton1.setOnClickListener(new AddToCartFirstListener(this, sku, position));
                } else {
                    holder.cartButton1.setVisibility(View.GONE);
                }

                // The listener receives the raw row position and turns it into slot index position
                // * 2 when it reports.
                ProductFirstClickListener ware1ClickListener = new ProductFirstClickListener(
                        this, wareInfoOne, position);
                holder.ware1Layout.setOnClickListener(ware1ClickListener);
            }

            WareInfo wareInfoTwo = wareInfos.getWareInfoTwo();
            if (wareInfoTwo != null) {
                // Shown explicitly because a recycled row may have had this half hidden by the
                // else branch below.
                holder.ware2Layout.setVisibility(View.VISIBLE);

                final String sku = wareInfoTwo.sku;
                JDImageUtils.displayImage(wareInfoTwo.img, holder.image2);
                holder.title2.setText(wareInfoTwo.t);
                // The second half follows the same price, margin, promotion and cart rules as the
                // first, using the views whose names end in 2.
                if (!TextUtils.isEmpty(wareInfoTwo.jp)) {
                    holder.price2.setPrice(wareInfoTwo.jp);
                    holder.price2.setVisibility(View.VISIBLE);
                } else {
                    holder.price2.setVisibility(View.INVISIBLE);
                }

                if (TextUtils.isEmpty(wareInfoTwo.margin)) {
                    holder.salesText2.setVisibility(View.GONE);
                    holder.salesTag2.setVisibility(View.GONE);
                } else {
                    try {
                        // As for the first ware: "3.5" shows the label, "0" or "-2" hides it, and
                        // a non-numeric margin is caught and hidden.
                        if (Double.parseDouble(wareInfoTwo.margin) > 0) {
                            if (11 == pageType) {
                                holder.salesText2.setText("比加入购物车时降了" + wareInfoTwo.margin
                                        + "元");
                            } else if (12 == pageType) {
                                holder.salesText2.setText("比关注时降了" + wareInfoTwo.margin + "元");
                            }
                            holder.salesText2.setVisibility(View.VISIBLE);
                            holder.salesTag2.setVisibility(View.VISIBLE);
                        } else {
                            holder.salesText2.setVisibility(View.GONE);
                            holder.salesTag2.setVisibility(View.GONE);
                        }
                    } catch (Throwable th) {
                        holder.salesText2.setVisibility(View.GONE);
                        holder.salesTag2.setVisibility(View.GONE);
                    }
                }

                Promotion p2 = wareInfoTwo.getPromotion();
                if (p2 != null) {
                    holder.tag2.setText(p2.text);
                    holder.tagText2.setText(p2.value);
                    holder.tagText2.setVisibility(View.VISIBLE);
                    holder.tag2.setVisibility(View.VISIBLE);
                } else {
                    holder.tagText2.setVisibility(View.GONE);
                    holder.tag2.setVisibility(View.GONE);
                }

                if (pageType == 12) {
                    holder.cartButton2.setVisibility(View.VISIBLE);
                    // AddToCartSecondListener reports slot index position * 2 + 1, so the right
                    // ware in row 2 is slot 5.
                    holder.cartButton2.setOnClickListener(new AddToCartSecondListener(this, sku, position));
                } else {
                    holder.cartButton2.setVisibility(View.GONE);
                }

                ProductSecondClickListener ware2ClickListener = new ProductSecondClickListener(
                        this, wareInfoTwo, position);
                holder.ware2Layout.setOnClickListener(ware2ClickListener);
            } else {
                // INVISIBLE, unlike GONE, keeps the right half's space in the row when there is no
                // second ware.
                holder.ware2Layout.setVisibility(View.INVISIBLE);
            }

        }

        return convertView;
    }

    /**
     * Child views of both halves, looked up once per inflated row. Fields ending in 1 belong to
     * the first ware and those ending in 2 to the second.
     */
    public final static class GoodsViewHolder {
        public LinearLayout ware1Layout;
        public TextView title1;
        public JDPriceView price1;
        public TextView tag1;
        public TextView tagText1;
        public TextView salesTag1;
        public TextView salesText1;
        public SimpleDraweeView image1;
        public SimpleDraweeView cartButton1;

        public LinearLayout ware2Layout;
        public TextView title2;
        public JDPriceView price2;
        public TextView tag2;
        public TextView tagText2;
        public TextView salesTag2;
        public TextView salesText2;
        public SimpleDraweeView image2;
        public SimpleDraweeView cartButton2;
    }
}
