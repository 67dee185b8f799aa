/*
 * RecyclerView adapter for a list of similar products plus one trailing row. A non-empty list
 * yields its products followed by a footer indicator row; a null or empty list yields a single
 * empty-view row. Product rows show image, name, a main price with the part before the decimal
 * point enlarged, and an optional second price (a colored alternative price or a struck-through
 * price); both prices are then shrunk to fit half the free width. Every row shares one
 * SimilarClickListener, which reads the product from the row's tag. Each bound product with a
 * usable ware id is recorded in the exposure store.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.StaggeredSpanUtil;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.unification.uniconfig.UnIconConfigHelper;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.DPIUtil;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.util.List;

public final class SimilarRecomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RecommendDetailActivity.CartCountListener detailListener;
    /**
     * Only picks the suffix "1" or "0" that the click listener appends to the referral value of
     * its click event.
     */
    boolean useSecondStyle = false;
    private List<SimilarRecomProduct> products;
    private SimilarClickListener clickHandler;
    private ExpoDataStore exposureStore;

    public SimilarRecomAdapter(List<SimilarRecomProduct> prods, Context context, String refer, ExpoDataStore exposureStore, RecommendDetailActivity.CartCountListener callback, boolean secondPattern) {
        this.products = prods;
        this.context = context;
        this.exposureStore = exposureStore;
        this.detailListener = callback;
        useSecondStyle = secondPattern;
        // Built once, so the referral source and style suffix stay fixed for the life of the
        // adapter.
        clickHandler = new SimilarClickListener(context, refer, useSecondStyle ? "1" : "0");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 911 为底部指示，119 为空视图
        if (911 == viewType){
            return new FooterViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_footerview_indicator, parent, false));
        } else if (119 == viewType){
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_empty_view, parent, false);
            return new EmptyViewHolder(this, emptyView);
        }

        View commentItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.same_style_recyclerview_item, parent, false);
        return new SimilarViewHolder(commentItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SimilarRecomProduct productR;
        ExpoDataStore store;

        // Footer and empty holders are skipped. Product positions are always below
        // products.size(), because the footer takes index size.
        if (holder != null && holder instanceof SimilarViewHolder) {
            productR = products.get(position);
            store = exposureStore;
            SimilarViewHolder viewHolder = (SimilarViewHolder) holder;
            // A null entry shows the item's own empty overlay and drops its click handler; the
            // other child views keep whatever a recycled view last showed.
            if (productR == null) {
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                viewHolder.emptyView.setOnClickListener(null);
            } else {

                // The last product row hides its divider, so it is the one right above the footer.
                if (products.size() - 1 == position) {
                    viewHolder.divider.setVisibility(View.GONE);
                } else {
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }

                viewHolder.emptyView.setVisibility(View.GONE);

                // Icons and the 13sp size are reset first because a recycled holder may still
                // carry them. setIconDrawable only adds an icon and never removes one, and
                // autoFitText may have shrunk the text.
                viewHolder.secondPrice.setCompoundDrawables(null, null, null, null);
                viewHolder.price.setCompoundDrawables(null, null, null, null);
                viewHolder.price.setTextSize(13);
                viewHolder.secondPrice.setTextSize(13);


                JDImageUtils.displayImage(productR.imageurl, viewHolder.image);// 图片
                viewHolder.name.setText(productR.wname);// 商品名称


                String price = productR.getJdPrice();// 京东价
                String yangjiao = context.getResources().getString(com.jingdong.common.R.string.yangjiao);

                // The placeholder text is compared literally. When the main price is the
                // placeholder, it is shown enlarged as a whole and the second price is hidden.
                if (!"暂无报价".equals(price)) {
                    String value = yangjiao + price;
                    SpannableString strPrice = new SpannableString(value);
                    // The dot is searched in the prefixed string, and the span starts at 1 to skip
                    // a one-character currency prefix. yangjiao + "1299.00" enlarges "1299"; a
                    // price with no dot gets no span.
                    int startIndex = value.indexOf(".");
                    // 将.分割开的前半段放大
                    if (startIndex != -1) {
                        strPrice.setSpan(new RelativeSizeSpan(1.2f), 1, startIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolder.price.setText(strPrice);// 京东价

                    // Order of preference: a real second price, shown in its own color without
                    // strikethrough and with icon3 on its right; otherwise the underline price in
                    // gray, struck through and padded with spaces, with iconC on the main price;
                    // otherwise no second price and iconC on the main price.
                    String priceC = productR.getSecondPrice();
                    if (!TextUtils.equals(priceC, "暂无报价")) {
                        setSecondPriceVisible(viewHolder, true);
                        int color = parsePriceColor(productR);
                        viewHolder.secondPrice.setTextColor(color);
                        // The strikethrough flag is cleared because the view may come from a row
                        // that showed a struck-through price.
                        viewHolder.secondPrice.setPaintFlags(viewHolder.secondPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);// 去掉删除线
                        priceC = yangjiao + priceC;
                        viewHolder.secondPrice.setText(priceC);
                        if (!TextUtils.isEmpty(productR.icon3)) {
                            setIconDrawable(productR.icon3, viewHolder.secondPrice);
                        }
                    } else {

                        priceC = productR.getUnderlinePrice();// 划线价
                        if (!TextUtils.equals(priceC, "暂无报价")) {
                            setSecondPriceVisible(viewHolder, true);
                            viewHolder.secondPrice.setTextColor(Color.parseColor("#848689"));
                            viewHolder.secondPrice.setPaintFlags(viewHolder.secondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            priceC = " " + yangjiao + priceC + " ";
                            viewHolder.secondPrice.setText(priceC);// 划线价
                            setIconDrawable(productR.iconC, viewHolder.price);
                        } else {
                            setSecondPriceVisible(viewHolder, false);
                            setIconDrawable(productR.iconC, viewHolder.price);
                        }
                    }

                } else {
                    SpannableString ss = new SpannableString(price);
                    int priceLength = price.length();
                    ss.setSpan(new RelativeSizeSpan(1.2f), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.price.setText(ss);
                    setSecondPriceVisible(viewHolder, false);

                }

                // Free width is the screen width less 138dp of other parts of the row; autoFitText
                // gives each price about half of it.
                int maxTextWidth = DPIUtil.getWidth() - DPIUtil.dip2px(95) - DPIUtil.dip2px(43);
                autoFitText(viewHolder.price, maxTextWidth, true);
                autoFitText(viewHolder.secondPrice, maxTextWidth, false);

                viewHolder.commentCount.setText(productR.commentCount);// 评论数
                viewHolder.goodRate.setText(productR.good);// 好评率

                if (TextUtils.equals(productR.canAddCart, "1")) {// 可否加入购物车
                    viewHolder.addCartButton.setVisibility(View.VISIBLE);
                    // A new listener per bind captures the current product, so a recycled button
                    // never acts on the previous one.
                    viewHolder.addCartButton.setOnClickListener(new AddCartClickListener(this, productR));
                } else {
                    viewHolder.addCartButton.setVisibility(View.GONE);
                }

                // SimilarClickListener reads the product back from this tag.
                viewHolder.root.setTag(productR);
                viewHolder.root.setOnClickListener(clickHandler);

                // Products with an empty ware id or "-1" are still shown but are not recorded as
                // exposed.
                if(store!=null && !TextUtils.isEmpty(productR.wareId) && !"-1".equals(productR.wareId)){
                    store.putExpoData(productR.exposureSourceValue);
                }

            }
        }
    }

    /**
     * Always at least 1: a null or empty list gives the single empty row, and n products give n +
     * 1 rows. Example: 5 products give 6 rows, with the footer at position 5.
     */
    @Override
    public int getItemCount() {
        int num = 1;
        if (products != null && !products.isEmpty()) {
            num = products.size() + 1;
        }
        return num;
    }

    /**
     * Type 0 is a product row. 911 appears only at position size of a non-empty list, and 119 only
     * for an empty list, where position 0 is the only row.
     */
    @Override
    public int getItemViewType(int pos) {
        int type = 0;
        if (products != null && !products.isEmpty() && pos == products.size()) {
            type = 911;
        } else {
            if (products == null || products.size() == 0) {
                type = 119;
            }
        }
        return type;
    }

    /**
     * Footer and empty rows are stretched across all columns when attached; product rows keep a
     * single span.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        int itemType = getItemViewType(position);
        if (119 == itemType || 911 == itemType){
            StaggeredSpanUtil.setFullSpan(holder);
        }
    }

    /**
     * 自动缩放大小
     *
     * @param textView textView
     * @param maxWidth 最大的显示宽度
     */
    private synchronized void autoFitText(final TextView textView, int maxWidth, boolean hasBT) {
        float textSize = 13;//默认的文字大小
        String text = textView.getText().toString();

        if (TextUtils.isEmpty(text) || maxWidth <= 0) {
            return;
        }

        float targetWidth;
        if (hasBT) {
            targetWidth = maxWidth / 2 - DPIUtil.dip2px(9);
        } else {
            targetWidth = maxWidth / 2 - DPIUtil.dip2px(3);
        }

        textSize = DPIUtil.sp2px(textView.getContext(), textSize);
        float minSize = 5.0F;
        Paint paint = new Paint();
        paint.set(textView.getPaint());
        paint.setTextSize(textSize);
        while (textSize > minSize && paint.measureText(text) > targetWidth) {
            textSize -= 1;
            if (textSize <= minSize) {
                textSize = minSize;
                break;
            }
            paint.setTextSize(textSize);
        }

        textSize = DPIUtil.px2sp(textView.getContext(), textSize);
        textView.setTextSize(textSize - 0.5F);
    }

    /**
     * Visibility is set only when it actually changes.
     */
    private static void setSecondPriceVisible(SimilarViewHolder viewHolder, boolean visible) {
        if (visible) {
            if (viewHolder.secondPrice.getVisibility() != View.VISIBLE) {
                viewHolder.secondPrice.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewHolder.secondPrice.getVisibility() != View.GONE) {
                viewHolder.secondPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * priceColor is a hex value without the leading "#", so "ff0000" becomes "#ff0000". An empty
     * or unparsable value falls back to black.
     */
    private static int parsePriceColor(SimilarRecomProduct productR) {
        int color = 0;
        try {
            if (TextUtils.isEmpty(productR.priceColor)) {
                color = Color.parseColor("#000000");
            } else {
                color = Color.parseColor("#" + productR.priceColor);
            }
        } catch (Exception e) {
            color = Color.parseColor("#000000");
        }
        return color;
    }

    /**
     * Puts the icon on the right of the text at its minimum size. An empty name or an unknown icon
     * leaves the current drawables unchanged.
     */
    private static void setIconDrawable(String iconStr, TextView view) {

        if (!TextUtils.isEmpty(iconStr)) {
            Drawable iconDraw = UnIconConfigHelper.getDrawable(iconStr);
            if (iconDraw != null) {
                iconDraw.setBounds(0, 0, iconDraw.getMinimumWidth(), iconDraw.getMinimumHeight());
                view.setCompoundDrawables(null, null, iconDraw, null);
            }
        }

    }

    /**
     * The item view itself must be a RelativeLayout, since it is cast directly to root; the image
     * is kept square.
     */
    static final class SimilarViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root;
        LinearLayout emptyView;
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView secondPrice;
        TextView addCartButton;
        View divider;
        TextView commentCount;
        TextView goodRate;


        public SimilarViewHolder(View item) {
            super(item);
            root = (RelativeLayout) item;
            emptyView = (LinearLayout) item.findViewById(R.id.same_style_product_item_empty);
            image = (SimpleDraweeView) item.findViewById(R.id.same_style_product_item_img);
            image.setAspectRatio(1.0f);
            name = (TextView) item.findViewById(R.id.same_style_product_item_name);
            price = (TextView) item.findViewById(R.id.same_style_product_item_price);
            FontsUtil.changeTextFont(price, 4099);
            secondPrice = (TextView) item.findViewById(R.id.same_style_product_item_second_price);
            FontsUtil.changeTextFont(secondPrice, 4098);
            addCartButton = (TextView) item.findViewById(R.id.same_style_product_item_addcar);
            divider = item.findViewById(R.id.bottom_divider);
            commentCount = (TextView) item.findViewById(R.id.same_style_product_item_comment);
            goodRate = (TextView) item.findViewById(R.id.same_style_product_item_good_rate);
        }
    }

    static final class SimilarClickListener implements View.OnClickListener {

        private Context context;
        private String sourceTag;
        private String suffix;

        public SimilarClickListener(Context context, String source, String suffix) {
            this.context = context;
            this.sourceTag = source;
            this.suffix = suffix;
        }

        @Override
        public final void onClick(View view) {
            Object tag = view.getTag();
            if (tag != null && (tag instanceof SimilarRecomProduct)) {
                SimilarRecomProduct product = (SimilarRecomProduct) tag;
                // Referral falls back to "-100" when no source was given. The detail page always
                // opens, but the style suffix is appended and the event sent only when the product
                // has a source value.
                String refer = "-100";
                if (!TextUtils.isEmpty(this.sourceTag)) {
                    refer = this.sourceTag;
                }
                MyStreetNavigator.openProductDetailWithSource(context, String.valueOf(product.wareId),"");
                if (!TextUtils.isEmpty(product.sourceValue)) {
                    refer=refer + "_" + this.suffix;
                    JDMtaUtils.onClickWithPageId(context, "SimilarProduct_Product", "SimilarRecomListActivity", product.sourceValue, refer, "PrivateSimilar_Main");
                }
            }
        }
    }
}
