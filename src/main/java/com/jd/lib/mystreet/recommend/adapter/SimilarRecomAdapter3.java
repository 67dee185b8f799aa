/*
 * Lists similar products two per row, where each TwoColumSimilarRecomProduct fills a left and a
 * right slot with image, title, price and comment summary. Only the last row may have an empty
 * right slot, and in that case a placeholder view takes its place. Rows are recycled through a
 * ViewHolder kept in the row's tag, and both slots share one click listener created in the
 * constructor.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.entity.Product;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.DPIUtil;

import java.util.List;

public final class SimilarRecomAdapter3 extends BaseAdapter {
    Context context;

    /**
     * Held by reference; getCount accepts null, but the constructor calls isEmpty on it, so it
     * must be non-null when the adapter is built.
     */
    private List<TwoColumSimilarRecomProduct> products;

    private String commentHint;

    /**
     * Created only if the list is non-empty at construction, so rows inflated by an adapter built
     * on an empty list get no click listener.
     */
    View.OnClickListener itemClickListener;

    public SimilarRecomAdapter3(List<TwoColumSimilarRecomProduct> products, Context context) {
        this.products = products;
        this.context = context;
        commentHint = context.getString(R.string.similar_recom_product_comment);
        if (!products.isEmpty()) {
            itemClickListener = new LikeMoreClickListener(this,context);
        }
    }

    @Override
    public final int getCount() {
        // Null and empty both yield 0 rows.
        return products != null && !products.isEmpty() ? products.size() : 0;
    }

    @Override
    public final Object getItem(int arg0) {
        return null;
    }

    @Override
    public final long getItemId(int arg0) {
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder vh;
        // A recycled view without a tag is treated as new and inflated again, so the holder cast
        // below only runs on views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.similar_recom_list_item, null);
            vh = new SimilarRecomAdapter3.ViewHolder(convertView);
            vh.itemLayout1.setOnClickListener(itemClickListener);
            vh.itemLayout2.setOnClickListener(itemClickListener);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        TwoColumSimilarRecomProduct product = products.get(position);

        Product product1 = product.product1;
        Product product2 = product.product2;

        // Tags are set on every bind because recycled layouts still carry the previous row's
        // products; on the last row product2 may set a null tag.
        vh.itemLayout1.setTag(product1);
        vh.itemLayout2.setTag(product2);

        JDImageUtils.displayImage(product1.getImageUrl(), vh.imageView);
        bindComment(product1.getTotalCount(), product1.getGood(), vh.commentCountView);
        vh.priceView.setPrice(product1.getJdPriceWithOutFormat());
        vh.titleView.setText(product1.getName());

        if (position == getCount() - 1) {//显示最后一个
            if(product2==null){
                // Visibility is flipped only when it differs, and in each branch the right slot
                // and the empty view are switched together, so one hides as the other shows.
                if (vh.itemLayout2.getVisibility() == View.VISIBLE) {
                    vh.itemLayout2.setVisibility(View.GONE);
                    vh.emptyView.setVisibility(View.VISIBLE);
                }
            }else {
                if (vh.itemLayout2.getVisibility() == View.GONE) {
                    vh.itemLayout2.setVisibility(View.VISIBLE);
                    vh.emptyView.setVisibility(View.GONE);
                }

                JDImageUtils.displayImage(product2.getImageUrl(), vh.imageView2);
                bindComment(product2.getTotalCount(), product2.getGood(), vh.commentCountView2);
                vh.priceView2.setPrice(product2.getJdPriceWithOutFormat());
                vh.titleView2.setText(product2.getName());
            }
        }else {//显示非最后一个
            // Rows before the last always bind product2, so each such row must hold two products;
            // a recycled view that last showed the empty slot is switched back here.
            if (vh.itemLayout2.getVisibility() == View.GONE) {
                vh.itemLayout2.setVisibility(View.VISIBLE);
                vh.emptyView.setVisibility(View.GONE);
            }

            JDImageUtils.displayImage(product2.getImageUrl(), vh.imageView2);
            bindComment(product2.getTotalCount(), product2.getGood(), vh.commentCountView2);
            vh.priceView2.setPrice(product2.getJdPriceWithOutFormat());
            vh.titleView2.setText(product2.getName());
        }
        return convertView;
    }

    /**
     * A null total hides the view and zero shows the no-comment text. Otherwise the count is
     * followed by the count label and, when good is non-empty, a full-width comma, the good-rate
     * label and good. E.g. total 120 with good "98%" gives "120" + comment_count + "，" + good_rate
     * + "98%".
     */
    private void bindComment(Integer total, String good, TextView textView) {
        if (null != total) {
            if (total == 0) {
                textView.setText(context.getString(R.string.no_comment));
            } else {
                if (TextUtils.isEmpty(good)) {
                    textView.setText(total + context.getString(R.string.comment_count));
                } else {
                    textView.setText(total + context.getString(R.string.comment_count) + "，" + context.getString(R.string.good_rate) + good);
                }
            }
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    static final class ViewHolder {
        //第一个商品
        SimpleDraweeView imageView;
        TextView titleView;
        JDPriceView priceView;
        TextView commentCountView;
        LinearLayout itemLayout1;
        //第二个商品
        SimpleDraweeView imageView2;
        TextView titleView2;
        JDPriceView priceView2;
        TextView commentCountView2;
        LinearLayout itemLayout2;
        //空布局
        LinearLayout emptyView;

        ViewHolder(final View convertView) {
            imageView = (SimpleDraweeView) convertView.findViewById(R.id.recom_good_img);
            //按屏幕宽度设置图片高度
            int mWidth=(DPIUtil.getWidth()-DPIUtil.dip2px(14))/2;
            LinearLayout.LayoutParams mlayoutParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mWidth);
            imageView.setLayoutParams(mlayoutParams);
            titleView = (TextView) convertView.findViewById(R.id.recom_good_title);
            priceView = (JDPriceView) convertView.findViewById(R.id.recom_good_price);
            commentCountView = (TextView) convertView.findViewById(R.id.recom_commonts_count);
            itemLayout1 = (LinearLayout) convertView.findViewById(R.id.recom_ware_1);

            imageView2 = (SimpleDraweeView) convertView.findViewById(R.id.recom_good_img2);
            // The same LayoutParams instance is reused for the second image, so both images get
            // the same height.
            imageView2.setLayoutParams(mlayoutParams);
            titleView2 = (TextView) convertView.findViewById(R.id.recom_good_title2);
            priceView2 = (JDPriceView) convertView.findViewById(R.id.recom_good_price2);
            commentCountView2 = (TextView) convertView.findViewById(R.id.recom_commonts_count2);
            itemLayout2 = (LinearLayout) convertView.findViewById(R.id.recom_ware_2);

            emptyView = (LinearLayout) convertView.findViewById(R.id.recom_empty);
        }
    }
}
