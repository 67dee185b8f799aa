/*
 * Renders similar products two per row. Each list item is a TwoColumSimilarRecomProduct whose
 * product1 fills the left cell and product2 the right. getView inflates a row once and caches its
 * views in SimilarProductViewHolder. It attaches one shared SimilarProductClickListener to both
 * cells and tags each cell with its Product, so the listener knows which one was tapped. Comment
 * text comes from bindCommentCount, and on the last row a missing right product swaps the right
 * cell for an empty placeholder.
 */
package com.jd.lib.mystreet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.entity.Product;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.DPIUtil;

import java.util.List;

/**
 * 相似商品两列列表
 */
public final class SimilarProductAdapter extends BaseAdapter {

    /**
     * Holds the left and right cell views of one row, so rebinding a recycled row skips the
     * findViewById lookups.
     */
    static final class SimilarProductViewHolder {
        SimpleDraweeView leftImage;
        TextView leftTitle;
        JDPriceView leftPrice;
        TextView leftSales;
        LinearLayout leftLayout;
        SimpleDraweeView rightImage;
        TextView rightTitle;
        JDPriceView rightPrice;
        TextView rightSales;
        LinearLayout rightLayout;
        LinearLayout rightEmpty; //无数据显示的空布局

        SimilarProductViewHolder(View convertView) {
            leftImage = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.similarLeftImage);
            //处理图片尺寸
            int itemWidth = (DPIUtil.getWidth() - DPIUtil.dip2px(14f)) / 2;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemWidth);
            leftImage.setLayoutParams(params);
            leftTitle = (TextView) convertView.findViewById(MyStreetResources.IdRes.similarLeftTitle);
            leftPrice = (JDPriceView) convertView.findViewById(MyStreetResources.IdRes.similarLeftPrice);
            leftSales = (TextView) convertView.findViewById(MyStreetResources.IdRes.similarLeftComment);
            leftLayout = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.similarLeftLayout);
            rightImage = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.similarRightImage);
            // The right image shares the same params object as the left, so both get the same
            // height.
            rightImage.setLayoutParams(params);
            rightTitle = (TextView) convertView.findViewById(MyStreetResources.IdRes.similarRightTitle);
            rightPrice = (JDPriceView) convertView.findViewById(MyStreetResources.IdRes.similarRightPrice);
            rightSales = (TextView) convertView.findViewById(MyStreetResources.IdRes.similarRightComment);
            rightLayout = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.similarRightLayout);
            rightEmpty = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.similarRightEmpty);
        }
    }

    /**
     * getCount treats a null list as empty.
     */
    private List<TwoColumSimilarRecomProduct> products;
    Context context;
    private String footerText;
    View.OnClickListener clickListener;

    public SimilarProductAdapter(List<TwoColumSimilarRecomProduct> products,
                                 Context context) {
        this.products = products;
        this.context = context;
        footerText = context.getString(MyStreetResources.StringRes.similarFooterText);

        // The listener is created only for a non-empty list; otherwise clickListener stays null
        // and the cells get no listener.
        if (!products.isEmpty()) {
            clickListener = new SimilarProductClickListener(this, context);
        }
    }

    @Override
    public final int getCount() {

        return products != null && !products.isEmpty() ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {

        // Returns null for every position, because getView reads row data straight from products.
        return null;
    }

    @Override
    public final long getItemId(int position) {

        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view without a holder tag is treated as fresh and re-inflated, so a holder is
        // always present after this block.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(MyStreetResources.LayoutRes.similarProductItem, null);
            SimilarProductViewHolder vh = new SimilarProductViewHolder(convertView);
            vh.leftLayout.setOnClickListener(clickListener);
            vh.rightLayout.setOnClickListener(clickListener);
            convertView.setTag(vh);
        }

        SimilarProductViewHolder holder = (SimilarProductViewHolder) convertView.getTag();
        TwoColumSimilarRecomProduct ares = products.get(position);
        com.jingdong.common.entity.Product p1 = ares.product1;
        com.jingdong.common.entity.Product p2 = ares.product2;

        // SimilarProductClickListener reads these tags, so a null p2 makes taps on the right cell
        // do nothing.
        holder.leftLayout.setTag(p1);
        holder.rightLayout.setTag(p2);

        JDImageUtils.displayImage(p1.getImageUrl(), holder.leftImage);
        bindCommentCount(p1.getTotalCount(), p1.getGood(), holder.leftSales);
        holder.leftPrice.setPrice(p1.getJdPriceWithOutFormat());
        holder.leftTitle.setText(p1.getName());
        // Rows before the last are expected to carry both products; only the last row handles a
        // null p2.
        if (position == getCount() - 1) {
            if (p2 == null) {
                // Visibility is flipped only when it disagrees with the needed state, and the
                // branches below flip it back, because a recycled row may arrive in either state.
                if (holder.rightLayout.getVisibility() == View.VISIBLE) {
                    holder.rightLayout.setVisibility(View.GONE);
                    holder.rightEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.rightLayout.getVisibility() == View.GONE) {
                    holder.rightLayout.setVisibility(View.VISIBLE);
                    holder.rightEmpty.setVisibility(View.GONE);
                }
                JDImageUtils.displayImage(p2.getImageUrl(), holder.rightImage);
                bindCommentCount(p2.getTotalCount(), p2.getGood(), holder.rightSales);
                holder.rightPrice.setPrice(p2.getJdPriceWithOutFormat());
                holder.rightTitle.setText(p2.getName());
            }
        } else {
            if (holder.rightLayout.getVisibility() == View.GONE) {
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.rightEmpty.setVisibility(View.GONE);
            }

            JDImageUtils.displayImage(p2.getImageUrl(), holder.rightImage);
            bindCommentCount(p2.getTotalCount(), p2.getGood(), holder.rightSales);
            holder.rightPrice.setPrice(p2.getJdPriceWithOutFormat());
            holder.rightTitle.setText(p2.getName());
        }
        return convertView;
    }

    /**
     * 绑定评论数文本
     *
     * @param commentCount 评论数
     * @param good         评论好评率
     * @param view         显示控件
     */
    private void bindCommentCount(Integer commentCount, String good, TextView view) {
        // A null count hides the text and zero shows the no-comment string. Otherwise the count is
        // followed by the unit, plus a comma, the good-rate label and the rate when good is
        // non-empty; e.g. 120 with "98%" gives "120" + unit + "，" + label + "98%", and with an
        // empty rate just "120" + unit.
        if (null != commentCount) {
            String commentCountStr;
            // The comparison unboxes the Integer, which is possible only because the null check
            // above has already passed.
            if (0 == commentCount) {
                commentCountStr = context.getString(MyStreetResources.StringRes.noComment);
            } else {
                if (!TextUtils.isEmpty(good)) {
                    commentCountStr = commentCount + context.getString(MyStreetResources.StringRes.commentCountUnit) + "，"
                            + context.getString(MyStreetResources.StringRes.goodRateLabel) + good;
                } else {
                    commentCountStr = commentCount + context.getString(MyStreetResources.StringRes.commentCountUnit);
                }
            }

            view.setText(commentCountStr);
            // Visibility is set on every bind because a recycled row may have hidden this view
            // earlier.
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
