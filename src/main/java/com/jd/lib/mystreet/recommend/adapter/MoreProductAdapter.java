/*
 * Binds a list of TwoWareInfo rows into a two-column product grid for the "more products" page and
 * handles the add-to-cart and product taps. Each row inflates its layout once and keeps its views
 * in a MoreProductViewHolder stored as the row's tag. Both slots are refilled on every bind, so
 * recycled rows show current data. The page type set at construction decides the price-drop
 * wording and whether cart buttons appear. onCartClick and onWareClick share one reporting format
 * before they add to the cart or open the product.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.RecommendNavigator;
import com.jd.lib.mystreet.engine.entity.Promotion;
import com.jd.lib.mystreet.engine.entity.TwoWareInfo;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.ImageUtil;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

/**
 * 更多商品页例表适配器
 */
public final class MoreProductAdapter extends BaseAdapter {
    /**
     * Rows of one or two wares each; a null list shows an empty grid, since getCount returns 0.
     */
    private              List<TwoWareInfo> wares;
    /**
     * Used both as the reporting context and as the context for adding to the cart and opening
     * product details.
     */
    BaseActivity activity;
    /**
     * Feed id passed in at construction; it is written into the click reports.
     */
    String channel;

    /**
     * Page type: 1 changes the report layout, 11 and 12 pick the price-drop wording, and only 12
     * shows the cart buttons.
     */
    int pageType;

    // 上报加购点击并加入购物车
    static void onCartClick(MoreProductAdapter adapter, String sku, int position) {
        // Page type 1 puts the channel after the position, giving "1_null_null_100_3_c_null" for
        // sku 100 at position 3 in channel c; other types put it before the sku, as in
        // "12_null_c_100_3_null_null".
        if (adapter.pageType == 1) {
            JDMtaUtils.onClickWithPageId(adapter.activity, "MyStreetMorePro_AddToCart", MyStreetRecomMoreActivity.class.getName(),
                    adapter.pageType + "_null_null_" + sku + "_" + position + "_" + adapter.channel + "_null", "MyStreet_MoreProductMain");
        } else {
            JDMtaUtils.onClickWithPageId(adapter.activity, "MyStreetMorePro_AddToCart", MyStreetRecomMoreActivity.class.getName(),
                    adapter.pageType + "_null_" + adapter.channel + "_" + sku + "_" + position + "_null_null", "MyStreet_MoreProductMain");
        }
        // The cart add runs after the report, with null as its third argument.
        RecommendNavigator.addToCart(sku, adapter.activity, null);
    }

    /**
     * jsonFeedId becomes the channel written in reports, and type becomes the page type.
     */
    public MoreProductAdapter(BaseActivity activity, List<TwoWareInfo> wares, String jsonFeedId, int type) {
        super();
        this.activity = activity;
        this.wares = wares;
        pageType = type;
        channel = jsonFeedId;
    }


    /**
     * Counts rows, each holding one or two wares.
     */
    public int getCount() {
        return wares == null ? 0 : wares.size();
    }


    /**
     * Reads the list directly, so callers stay within the range that getCount reports.
     */
    public Object getItem(int position) {
        return wares.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    /**
     * Builds or reuses a row view and fills both product slots from the TwoWareInfo at this
     * position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        MoreProductViewHolder viewHolder;
        // A new row inflates the layout once and caches every child view in the holder, so later
        // binds of a recycled row skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = new MoreProductViewHolder();
            convertView = ImageUtil.inflate(R.layout.my_street_recommend_more_item_goods, null);
            // 第一个商品
            viewHolder.wareLayout1 = (LinearLayout) convertView.findViewById(R.id.recommend_ware_1);
            viewHolder.title1 = (TextView) convertView.findViewById(R.id.recommend_good_title);
            viewHolder.price1 = (JDPriceView) convertView.findViewById(R.id.recommend_good_price);
            viewHolder.tag1 = (TextView) convertView.findViewById(R.id.recommend_good_tag);
            viewHolder.tagText1 = (TextView) convertView.findViewById(R.id.recommend_good_tag_text);
            viewHolder.salesTag1 = (TextView) convertView.findViewById(R.id.recommend_good_sales_tag);
            viewHolder.salesText1 = (TextView) convertView.findViewById(R.id.recommend_good_sales_text);
            viewHolder.image1 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_img);
            viewHolder.cartImage1 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_shopping_car);

            // 第二个商品
            viewHolder.wareLayout2 = (LinearLayout) convertView.findViewById(R.id.recommend_ware_2);
            viewHolder.title2 = (TextView) convertView.findViewById(R.id.recommend_good_title2);
            viewHolder.price2 = (JDPriceView) convertView.findViewById(R.id.recommend_good_price2);
            viewHolder.tag2 = (TextView) convertView.findViewById(R.id.recommend_good_tag2);
            viewHolder.tagText2 = (TextView) convertView.findViewById(R.id.recommend_good_tag_text2);
            viewHolder.salesTag2 = (TextView) convertView.findViewById(R.id.recommend_good_sales_tag2);
            viewHolder.salesText2 = (TextView) convertView.findViewById(R.id.recommend_good_sales_text2);
            viewHolder.image2 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_img2);
            viewHolder.cartImage2 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_shopping_car2);

            // 商品图片的显示方式改成CENTER_INSIDE
            GenericDraweeHierarchy hierarchy1 = viewHolder.image1.getHierarchy();
            hierarchy1.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            GenericDraweeHierarchy hierarchy2 = viewHolder.image2.getHierarchy();
            hierarchy2.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            // The holder is stored as the tag so the else branch below can read it back from a
            // recycled view.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MoreProductViewHolder) convertView.getTag();
        }
        final TwoWareInfo twoWare = wares.get(position);
        if (twoWare != null) {
            // 第一个商品
            final WareInfo info1 = twoWare.getWareInfoOne();
            // The sku is captured here for the cart listener before the views are filled.
            if (null != info1) {

                final String sku1 = info1.sku;
                JDImageUtils.displayImage(info1.img, viewHolder.image1);
                viewHolder.title1.setText(info1.t);
                // An empty price hides the price view so a recycled row shows no earlier price.
                if (!TextUtils.isEmpty(info1.jp)) {
                    viewHolder.price1.setPrice(info1.jp);
                    viewHolder.price1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.price1.setVisibility(View.INVISIBLE);
                }
                // 优惠文案
                if (TextUtils.isEmpty(info1.margin)) {
                    viewHolder.salesText1.setVisibility(View.GONE);
                    viewHolder.salesTag1.setVisibility(View.GONE);
                } else {
                    try {
                        // Only a positive margin shows the drop. "5.5" shows it, and "0" or "-2"
                        // hide it. Text that does not parse throws, is caught below, and also
                        // hides it.
                        if (Double.parseDouble(info1.margin) > 0) {
                            // Page type 11 words the drop against the price when the item was
                            // added to the cart, and 12 against the price when it was followed;
                            // other page types set no wording here.
                            if (11 == pageType) {
                                viewHolder.salesText1.setText("比加入购物车时降了" + info1.margin + "元");
                            } else if (12 == pageType) {
                                viewHolder.salesText1.setText("比关注时降了" + info1.margin + "元");
                            }
                            viewHolder.salesText1.setVisibility(View.VISIBLE);
                            viewHolder.salesTag1.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.salesText1.setVisibility(View.GONE);
                            viewHolder.salesTag1.setVisibility(View.GONE);
                        }
                    } catch (Throwable e) {
                        viewHolder.salesText1.setVisibility(View.GONE);
                        viewHolder.salesTag1.setVisibility(View.GONE);
                    }
                }
                // A promotion fills both the tag and its value; without one, both are hidden so a
                // recycled row shows no old promotion.
                final Promotion promo1 = info1.getPromotion();
                if (promo1 != null) {
                    viewHolder.tag1.setText(promo1.text);
                    viewHolder.tagText1.setText(promo1.value);
                    viewHolder.tagText1.setVisibility(View.VISIBLE);
                    viewHolder.tag1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tagText1.setVisibility(View.GONE);
                    viewHolder.tag1.setVisibility(View.GONE);
                }
                // Cart buttons appear only on page type 12. The listener is replaced on each bind
                // so a recycled row carries the current sku and position.
                if (pageType == 12) {
                    viewHolder.cartImage1.setVisibility(View.VISIBLE);
                    viewHolder.cartImage1.setOnClickListener(new FirstCartClickListener(this, sku1, position));
                } else {
                    viewHolder.cartImage1.setVisibility(View.GONE);
                }
                // The whole first slot is clickable; like the cart listener, it is rebuilt on each
                // bind with this row's ware and position.
                viewHolder.wareLayout1.setOnClickListener(new FirstWareClickListener(this, info1, position));
            }
            // 第二个商品
            final WareInfo info2 = twoWare.getWareInfoTwo();
            if (null == info2) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a row with one ware
                // keeps that ware in its own column.
                viewHolder.wareLayout2.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.wareLayout2.setVisibility(View.VISIBLE);
                final String sku2 = info2.sku;
                JDImageUtils.displayImage(info2.img, viewHolder.image2);
                viewHolder.title2.setText(info2.t);
                // The second slot uses the same price, margin, promotion and page-type 12 cart
                // rules as the first.
                if (!TextUtils.isEmpty(info2.jp)) {
                    viewHolder.price2.setPrice(info2.jp);
                    viewHolder.price2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.price2.setVisibility(View.INVISIBLE);
                }
                // 优惠文案
                if (TextUtils.isEmpty(info2.margin)) {
                    viewHolder.salesText2.setVisibility(View.GONE);
                    viewHolder.salesTag2.setVisibility(View.GONE);
                } else {
                    try {
                        if (Double.parseDouble(info2.margin) > 0) {
                            if (11 == pageType) {
                                viewHolder.salesText2.setText("比加入购物车时降了" + info2.margin + "元");
                            } else if (12 == pageType) {
                                viewHolder.salesText2.setText("比关注时降了" + info2.margin + "元");
                            }
                            viewHolder.salesText2.setVisibility(View.VISIBLE);
                            viewHolder.salesTag2.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.salesText2.setVisibility(View.GONE);
                            viewHolder.salesTag2.setVisibility(View.GONE);
                        }
                    } catch (Throwable e) {
                        viewHolder.salesText2.setVisibility(View.GONE);
                        viewHolder.salesTag2.setVisibility(View.GONE);
                    }
                }
                final Promotion promo2 = info2.getPromotion();
                if (promo2 != null) {
                    viewHolder.tag2.setText(promo2.text);
                    viewHolder.tagText2.setText(promo2.value);
                    viewHolder.tagText2.setVisibility(View.VISIBLE);
                    viewHolder.tag2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tagText2.setVisibility(View.GONE);
                    viewHolder.tag2.setVisibility(View.GONE);
                }
                if (pageType == 12) {
                    viewHolder.cartImage2.setVisibility(View.VISIBLE);
                    viewHolder.cartImage2.setOnClickListener(new SecondCartClickListener(this, sku2, position));
                } else {
                    viewHolder.cartImage2.setVisibility(View.GONE);
                }

                viewHolder.wareLayout2.setOnClickListener(new SecondWareClickListener(this, info2, position));
            }
        }
        return convertView;
    }

    // 上报商品点击并打开商品
    static void onWareClick(MoreProductAdapter adapter, String sku, int position) {
        try {
            // Same report layout as onCartClick under the product event name, with page type 1
            // placing the channel after the position.
            if (adapter.pageType == 1) {
                JDMtaUtils.onClickWithPageId(adapter.activity, "MyStreetMorePro_Productid",
                        MyStreetRecomMoreActivity.class.getName(),
                        adapter.pageType + "_null_null_" + sku + "_" + position + "_" + adapter.channel + "_null", "MyStreet_MoreProductMain");
            } else {
                JDMtaUtils.onClickWithPageId(adapter.activity, "MyStreetMorePro_Productid",
                        MyStreetRecomMoreActivity.class.getName(),
                        adapter.pageType + "_null_" + adapter.channel + "_" + sku + "_" + position + "_null_null", "MyStreet_MoreProductMain");
            }
            // The report and the navigation share one try, so an exception in either is printed
            // and the tap does nothing more; a failed report also skips opening the product.
            MyStreetNavigator.openProductDetail(adapter.activity, sku, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of both product slots, with suffix 1 for the first ware and 2 for the
     * second, filled once when the row is inflated.
     */
    public final static class MoreProductViewHolder {
        public LinearLayout wareLayout1;
        public TextView title1;
        public JDPriceView price1;
        public TextView tag1;
        public TextView tagText1;
        public TextView salesTag1;
        public TextView salesText1;
        public SimpleDraweeView image1;
        public SimpleDraweeView cartImage1;

        public LinearLayout wareLayout2;
        public TextView title2;
        public JDPriceView price2;
        public TextView tag2;
        public TextView tagText2;
        public TextView salesTag2;
        public TextView salesText2;
        public SimpleDraweeView image2;
        public SimpleDraweeView cartImage2;
    }
}
