/*
 * Binds a list of SimilarRecomProduct entries to a RecyclerView as product cards followed by one
 * footer row, with one shared ProductClickListener for all cards. A non-empty list of n products
 * yields n + 1 rows, and row n is the footer; a null entry renders as an empty placeholder card.
 * Binding resets each recycled card, then shows the price, presale text, a second price or an
 * add-to-cart button, icons and a recommendation reason as the product's fields allow. It also
 * records exposure data in the ExpoDataStore given at construction. setFooterState switches the
 * footer between loading, error, end and hidden once the footer row exists, and appendProducts
 * grows the list in place.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.common.RecommendViewHolder;
import com.jd.lib.mystreet.common.StaggeredSpanUtil;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.unification.uniconfig.UnIconConfigHelper;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.DPIUtil;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.util.ArrayList;
import java.util.List;

public final class SimilarRecomAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reported by getItemViewType when the list is null or empty; onCreateViewHolder inflates the
     * empty layout for it.
     */
    private static final int VIEW_EMPTY = 119;
    /**
     * View type of the single row after the last product.
     */
    private static final int VIEW_FOOTER = 911;

    /**
     * The same list object passed to the constructor or to setProducts; appendProducts adds to it
     * directly, so the caller's list grows too.
     */
    private List<SimilarRecomProduct> products;
    /**
     * Package-visible so that listeners given this adapter, such as ProductClickListener, can use
     * it for navigation and tracking.
     */
    Context context;
    private ExpoDataStore expoStore;
    /**
     * Passed to ProductClickListener as its isPersonal flag, which becomes the 0/1 suffix of the
     * tracked page parameter.
     */
    boolean isPaged = false;
    /**
     * product对应的点击事件，同意使用一个click listener
     */
    View.OnClickListener itemClickListener;
    /**
     * The three footer layouts are reassigned each time a footer holder is created, so they point
     * at the most recently inflated footer; until then they are null.
     */
    private LinearLayout footerLoadingLayout;
    private LinearLayout footerErrorLayout;
    private LinearLayout footerEndLayout;
    /**
     * Package-visible and not read inside this class.
     */
    RecommendDetailActivity.CartCountListener detailCallback;


    public SimilarRecomAdapter2(List<SimilarRecomProduct> products, Context context, String pageId, ExpoDataStore expoStore, RecommendDetailActivity.CartCountListener similarRecomCallback, boolean isPaged) {
        this.isPaged = isPaged;
        this.products = products;
        this.context = context;
        this.expoStore = expoStore;
        this.detailCallback = similarRecomCallback;
        // The click listener is created even for an empty or null initial list, so products
        // appended or set later are clickable as well.
        itemClickListener = new ProductClickListener(this, pageId, isPaged);
    }

    /**
     * 设置底部footer的显示状态
     */
    public final void setFooterState(int state) {
        // Calls made before any footer holder has been created are ignored, and the requested
        // state is not kept for later.
        if (null == footerLoadingLayout || null == footerEndLayout || null == footerErrorLayout) {
            return;
        }

        switch (state) {
            // State 3 hides all three parts, and 0, 1 and 2 show only the loading, error and end
            // part; any other value leaves the footer as it is.
            case 3:
                footerLoadingLayout.setVisibility(View.GONE);
                footerErrorLayout.setVisibility(View.GONE);
                footerEndLayout.setVisibility(View.GONE);
                break;
            case 0:
                footerLoadingLayout.setVisibility(View.VISIBLE);
                footerEndLayout.setVisibility(View.GONE);
                footerErrorLayout.setVisibility(View.GONE);
                break;
            case 1:
                footerLoadingLayout.setVisibility(View.GONE);
                footerEndLayout.setVisibility(View.GONE);
                footerErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                footerLoadingLayout.setVisibility(View.GONE);
                footerEndLayout.setVisibility(View.VISIBLE);
                footerErrorLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Any type other than VIEW_EMPTY and VIEW_FOOTER gets a product card holder, including 0 for
     * null entries and each product's own type value.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_EMPTY:
                viewHolder =new RecommendViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_empty_view, parent, false));
                break;
            case VIEW_FOOTER:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_recommend_footer, parent, false);
                footerLoadingLayout = (LinearLayout) view.findViewById(R.id.recommend_footer_loading_layout);
                footerEndLayout = (LinearLayout) view.findViewById(R.id.recommend_end_ll_layout);
                footerErrorLayout = (LinearLayout) view.findViewById(R.id.recommend_error_ll_layout);
                // Taps on the error footer go to a FooterErrorClickListener that receives this
                // adapter.
                footerErrorLayout.setOnClickListener(new FooterErrorClickListener(this));

                viewHolder = new RecommendViewHolder(view);
                break;
            default:
                viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_recom_recycle_list_item, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Only product card holders are bound; empty and footer rows keep their inflated content.
        if (viewHolder instanceof ItemViewHolder) {
            final SimilarRecomProduct ware = products.get(position);
            final SimilarRecomProduct itemWare = ware;
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            ExpoDataStore store = expoStore;
            // A null entry shows the placeholder, removes the placeholder's click listener and
            // skips the rest of the binding.
            if (null == itemWare){
                //空条目
                holder.emptyLayout.setVisibility(View.VISIBLE);
                holder.emptyLayout.setOnClickListener(null);
                return;
            }
            holder.emptyLayout.setVisibility(View.GONE);

            // Holders are recycled, so the text sizes and every optional view are reset here
            // before this product's fields decide what to show; without this, a card could keep a
            // sams price, icon or button from an earlier product.
            holder.priceView.setTextSize(15);
            holder.samsPriceView.setTextSize(13);
            holder.samsPriceView.setVisibility(View.GONE);
            holder.samsImage.setVisibility(View.GONE);
            holder.iconCView.setVisibility(View.GONE);
            holder.recomReasonLayout.setVisibility(View.GONE);
            holder.icon618View.setVisibility(View.GONE);
            holder.addCartView.setVisibility(View.GONE);

            // An imageUrlType of 1 gives an aspect ratio of 0.777; any other value gives a square
            // image.
            float ratio = ware.getImageUrlType() == 1 ? 0.777f : 1.0f;
            holder.imageView.setAspectRatio(ratio);
            JDImageUtils.displayImage(ware.imageurl, holder.imageView);
            TextView textView = holder.nameView;
            List<String> iconNames = new ArrayList<>();
            iconNames.add(ware.icon1);
            iconNames.add(ware.icon2);
            // The two icon names and the product name go to UnIconConfigHelper, which returns the
            // spanned title.
            SpannableString spannableString = UnIconConfigHelper.getSpanableString(iconNames, ware.getName(), textView);
            textView.setText(spannableString);

            TextView priceView = holder.priceView;
            if (TextUtils.isEmpty(ware.presaleText)) {
                String jdPrice = ware.getJdPrice();

                // A price equal to the no-quotation string is shown without the currency prefix
                // and enlarged 1.2 times across its whole length.
                if (!context.getResources().getString(R.string.my_street_no_quotation).equals(jdPrice)) {
                    String yuanjiaoStr = context.getResources().getString(com.jingdong.common.R.string.yangjiao);
                    String priceStr = yuanjiaoStr + jdPrice;
                    SpannableString WLtext = new SpannableString(priceStr);
                    // Enlarges the text 1.2 times from index 1 up to the dot, so the first
                    // character and the decimals keep normal size. If the prefix is one character,
                    // "59.90" gives a six-character string with the dot at index 3, and "59" is
                    // enlarged. Without a dot, nothing is enlarged.
                    int dotIndex = priceStr.indexOf(".");
                    if (dotIndex != -1) {
                        WLtext.setSpan(new RelativeSizeSpan(1.2f), 1, dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    priceView.setText(WLtext);
                } else {
                    SpannableString WLtext = new SpannableString(jdPrice);
                    int length = jdPrice.length();
                    WLtext.setSpan(new RelativeSizeSpan(1.2f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceView.setText(WLtext);
                }
            } else {
                // Presale text replaces the price and is enlarged from index 1 to the end.
                // presaleTextColor, when set, recolors it and is given as hex digits without the
                // leading '#'.
                String priceStr = context.getResources().getString(com.jingdong.common.R.string.yangjiao) + ware.presaleText;
                int length = priceStr.length();
                SpannableString WLtext = new SpannableString(priceStr);
                WLtext.setSpan(new RelativeSizeSpan(1.2f), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceView.setText(WLtext);
                if (!TextUtils.isEmpty(ware.presaleTextColor)) {
                    priceView.setTextColor(Color.parseColor("#" + ware.presaleTextColor));
                }
            }
            if (!TextUtils.isEmpty(ware.presaleInfo)) {
                holder.recommendInfoView.setVisibility(View.VISIBLE);
                holder.recommendInfoView.setText(ware.presaleInfo);
            } else {
                holder.recommendInfoView.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the dot's space in the layout.
            if (ware.isShowDot()) {
                holder.dotView.setVisibility(View.VISIBLE);
            } else {
                holder.dotView.setVisibility(View.INVISIBLE);
            }
            //如果存在618的icon，则显示
            if (!TextUtils.isEmpty(ware.icon618)) {
                // The 618 icon appears only when the helper returns a bitmap for its name;
                // otherwise it stays hidden from the reset above.
                Bitmap bitmap = UnIconConfigHelper.getBitmap(ware.icon618);
                if (bitmap != null) {
                    holder.icon618View.setVisibility(View.VISIBLE);
                    holder.icon618View.setImageBitmap(bitmap);
                }
            }
            //没有预售且有sam的价格时显示，且长度特殊处理
            if (TextUtils.isEmpty(ware.presaleText)
                    && isPriceValid(ware.jdPrice)
                    && isPriceValid(ware.getSecondPrice())) {
                // This branch needs no presale text and both prices valid by isPriceValid. For
                // example, jdPrice "99.00" with second price "89.00" shows the second price. A
                // second price of "0" goes to the else branch, which shows the add-to-cart button
                // if the product has one.
                String pricestr = context.getResources().getString(com.jingdong.common.R.string.yangjiao) + ware.getSecondPrice();
                holder.samsPriceView.setText(pricestr);
                holder.samsPriceView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(ware.priceColor)) {
                    holder.samsPriceView.setTextColor(Color.parseColor("#" + ware.priceColor));
                }
                TextView samsPriceView = holder.samsPriceView;
                String icon3 = ware.icon3;
                if (!TextUtils.isEmpty(icon3)) {
                    Drawable samsDrawable = UnIconConfigHelper.getDrawable(icon3);
                    if (samsDrawable != null) {
                        // setCompoundDrawables draws with the drawable's current bounds, so the
                        // bounds are set first, to its minimum width and height.
                        samsDrawable.setBounds(0, 0, samsDrawable.getMinimumWidth(), samsDrawable.getMinimumHeight());
                        samsPriceView.setCompoundDrawables(null, null, samsDrawable, null);
                    }
                }
                // Text over 7 characters makes both prices shrink to fit. The width budget is half
                // the screen width minus 3dp, 21dp and the sams icon's measured width, and
                // fitTextSize then halves it for each price.
                if (holder.samsPriceView.length() > 7) {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // Measured with unbounded specs to get the sams icon's width without waiting
                    // for a layout pass.
                    holder.samsImage.measure(w, h);
                    int samsIconWidth = holder.samsImage.getMeasuredWidth();

                    int width = DPIUtil.getWidth() / 2 - DPIUtil.dip2px(3) - DPIUtil.dip2px(21) - samsIconWidth;
                    fitTextSize(holder.priceView, width, true);
                    fitTextSize(holder.samsPriceView, width, false);
                }

            } else {
                //否则有加购按钮时展示加购按钮
                if (ware.hasAddCartButton()) {
                    holder.addCartView.setVisibility(View.VISIBLE);
                    // A new AddCartClickListener is made on each bind, carrying this adapter and
                    // this product.
                    holder.addCartView.setOnClickListener(new AddCartClickListener(this, ware));
                }
            }
            // 显示iconc
            if (!isPriceValid(ware.getSecondPrice()) && !TextUtils.isEmpty(ware.iconC)) {
                //如果不存在sam价格，且存在iconC，则显示
                Bitmap bitmap = UnIconConfigHelper.getBitmap(ware.iconC);
                // The icon is shown only when the helper returns a bitmap for iconC.
                if (bitmap != null) {
                    holder.iconCView.setImageBitmap(bitmap);
                    holder.iconCView.setVisibility(View.VISIBLE);
                    // For price text over 7 characters, the price is measured at 16sp, and the
                    // space left is half the screen width minus 3dp, 21dp, 50dp and that price
                    // width. The icon is hidden again when its bitmap is wider than that space.
                    if (holder.priceView.length() > 7) {
                        Paint p = new Paint();
                        p.set(holder.priceView.getPaint());
                        p.setTextSize(DPIUtil.sp2px(context, 16));
                        float priceWidth = p.measureText(holder.priceView.getText().toString());
                        float width = DPIUtil.getWidth() / 2 - DPIUtil.dip2px(3) - priceWidth - DPIUtil.dip2px(21) - DPIUtil.dip2px(50);
                        if (width < bitmap.getWidth()) {
                            holder.iconCView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            //处理相似推荐理由
            if (!TextUtils.isEmpty(ware.recomReasonTab) && !TextUtils.isEmpty(ware.recomReason)) {
                // The reason view is built fresh on each bind and replaces any earlier child, so a
                // recycled card never shows two reasons.
                TextView textView2 = UnIconConfigHelper.getTextView(ware.recomReasonTab, ware.recomReason);
                LinearLayout.LayoutParams txtLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView2.setLines(1);
                FontsUtil.changeTextFont(textView2, 4099);
                textView2.setEllipsize(TextUtils.TruncateAt.END);
                holder.recomReasonLayout.removeAllViews();
                txtLp.bottomMargin = DPIUtil.dip2px(10);
                holder.recomReasonLayout.addView(textView2, txtLp);
                holder.recomReasonLayout.setVisibility(View.VISIBLE);
            }


            // The tag carries the product to the shared itemClickListener, which reads it on
            // click.
            holder.rootLayout.setTag(itemWare);
            holder.rootLayout.setOnClickListener(itemClickListener);
            // Exposure data is stored only when a store was given and the product has a non-null
            // wareId other than "-1"; binding the same product again calls putExpoData again.
            if (!"-1".equals(ware.wareId) && store != null && ware.wareId != null) {
                store.putExpoData(ware.exposureSourceValue);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows at all, not even the footer; otherwise one extra row
        // holds the footer, so 10 products give 11 rows.
        if (products == null || products.isEmpty()) {
            return 0;
        }
        return products.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // With 10 products, position 10 is the footer; positions 0 to 9 use each product's type
        // field, or 0 for a null entry.
        if (products != null && products.size() > 0 && position == products.size()) {
            viewType = VIEW_FOOTER;
        } else {
            viewType = products == null || products.size() == 0 ? VIEW_EMPTY : (products.get(position) == null ? 0 : products.get(position).type);
        }
        return viewType;
    }

    /**
     * Looks up all card views once per inflated card, so binding only changes their content.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;

        LinearLayout emptyLayout;

        SimpleDraweeView imageView;

        TextView nameView;

        ImageView samsImage;

        TextView priceView;

        TextView samsPriceView;

        TextView recommendInfoView;

        View dotView;

        ImageView iconCView;

        private LinearLayout recomReasonLayout;
        private ImageView icon618View;
        TextView addCartView;

        ItemViewHolder(View itemView) {
            super(itemView);
            // rootLayout is assigned only when the inflated root is a LinearLayout.
            if (itemView instanceof LinearLayout){
                rootLayout = (LinearLayout) itemView;
            }
            emptyLayout = (LinearLayout) itemView.findViewById(R.id.similar_product_item_empty);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.similar_product_item_img);
            // Starts square; onBindViewHolder sets each product's ratio.
            imageView.setAspectRatio(1f);
            nameView = (TextView) itemView.findViewById(R.id.similar_product_item_name);
            samsImage = (ImageView) itemView.findViewById(R.id.similar_product_item_sams_img);
            priceView = (TextView) itemView.findViewById(R.id.similar_product_item_price);
            FontsUtil.changeTextFont(priceView, 4099);
            samsPriceView = (TextView) itemView.findViewById(R.id.similar_product_item_sams_price);
            FontsUtil.changeTextFont(samsPriceView, 4098);
            recommendInfoView = (TextView) itemView.findViewById(R.id.similar_product_item_recommendinfo);
            dotView = itemView.findViewById(R.id.similar_product_item_dot);
            iconCView = (ImageView) itemView.findViewById(R.id.similar_img_iconC);
            recomReasonLayout = (LinearLayout) itemView.findViewById(R.id.similar_product_item_recomReason);
            icon618View = (ImageView) itemView.findViewById(R.id.similar_product_item_icon618);
            addCartView = (TextView) itemView.findViewById(R.id.similar_product_item_addcar);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position is read at attach time, and empty and footer rows are made to span every
        // column of a staggered grid.
        int position = holder.getLayoutPosition();
        int viewType = getItemViewType(position);
        if (VIEW_EMPTY == viewType || VIEW_FOOTER == viewType) {
            StaggeredSpanUtil.setFullSpan(holder);
        }
    }

    /**
     * 适配字体大小
     */
    private synchronized void fitTextSize(final TextView textView, final int maxWidth, final boolean fitPrice) {
        // Shrinks the text from 13sp, one pixel per step, until it fits the target width or
        // reaches 5 pixels. The target is half of maxWidth minus 9dp for the main price, or minus
        // 3dp for the sams price. For example, maxWidth 400 with 9dp equal to 27px gives a target
        // of 173px, and a text 190px wide at 13sp shrinks until it measures 173px or less.
        final String text = textView.getText().toString();
        // Empty text or a non-positive width leaves the size unchanged.
        if (!TextUtils.isEmpty(text) && maxWidth > 0) {
            int width = maxWidth / 2 - DPIUtil.dip2px(3);
            if (fitPrice) {
                width = maxWidth / 2 - DPIUtil.dip2px(9);
            }
            int minTextSize = 5;
            float textSize = DPIUtil.sp2px(textView.getContext(), 13);
            Paint p = new Paint();
            // Measuring with a copy of the view's paint keeps its typeface and font while trying
            // sizes, without resizing the view on each step.
            p.set(textView.getPaint());
            p.setTextSize(textSize);
            float textWidth = p.measureText(text);
            while (textSize > minTextSize && textWidth > width) {
                textSize--;
                if (textSize <= minTextSize) {
                    textSize = minTextSize;
                    break;
                }
                p.setTextSize(textSize);
                textWidth = p.measureText(text);
            }
            // The final pixel size is converted back to sp and reduced by 0.5sp before it is
            // applied.
            textView.setTextSize(DPIUtil.px2sp(textView.getContext(), textSize) - 0.5f);
        }
    }

    /**
     * Accepts only text that parses to a number above zero. "12.5" is valid, while null, empty,
     * "0", negative values and unparseable text all count as invalid.
     */
    private boolean isPriceValid(String strPrice) {
        // 无报价时视为无效
        if (TextUtils.equals(context.getResources().getString(R.string.my_street_no_quotation), strPrice)) {
            return false;
        }
        double price = 0;
        if (!TextUtils.isEmpty(strPrice)) {
            try {
                price = Double.parseDouble(strPrice);
            } catch (Exception e) {
                // A parse failure is printed and leaves price at 0, so the method returns false.
                e.printStackTrace();
            }
        }
        return price > 0;
    }

    /**
     * Does nothing when the held list is null. For 10 products plus 8 appended, start is 10, where
     * the footer was, so rows 10 to 17 are reported as inserted and the footer moves to row 18.
     */
    public final void appendProducts(List<SimilarRecomProduct> appedSimils) {
        if (products != null) {
            int start = products.size();
            products.addAll(appedSimils);
            //不满6条时，直接全量刷新
            if (appedSimils.size() < 6) {
                notifyDataSetChanged();
            }else{
                // The new rows start where the footer was, right after the old rows.
                notifyItemRangeInserted(start, appedSimils.size());
            }
        }
    }

    public final void setProducts(List<SimilarRecomProduct> products) {
        // Replaces the list reference without notifying, so the rows change on screen only after a
        // later notify call.
        this.products = products;
    }
}
