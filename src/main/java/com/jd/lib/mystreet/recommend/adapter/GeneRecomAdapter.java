/*
 * ListView adapter that shows recommended products two per row, each row being one
 * TwoColumGeneRecomProduct pair. getView reuses a row view through the GeneRecomViewHolder kept in
 * its tag and binds the left and right product. It stamps each product with its flat position and
 * sets it as the tag of its half, so one shared click listener can tell which product was tapped.
 * It also records every shown product in the exposure store. The right half of the last row is
 * hidden when that row carries only one product.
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
import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.DPIUtil;

import java.util.List;

public final class GeneRecomAdapter extends BaseAdapter {

    List<TwoColumGeneRecomProduct> products;
    Context context;
    View.OnClickListener clickListener;
    ExpoDataStore exposureStore;
    public GeneRecomAdapter(Context context, List<TwoColumGeneRecomProduct> prods, String suffix, ExpoDataStore store) {
        this.context = context;
        this.products = prods;
        this.exposureStore = store;
        // With a null or empty list clickListener stays null, and getCount is then 0, so no row is
        // ever built to receive it.
        if (prods != null && !prods.isEmpty()) {
            clickListener = new GeneProductClickListener(this, suffix);
        }
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        GeneRecomViewHolder holder = null;
        if (convertView != null) {
            holder = (GeneRecomViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.gene_recom_list_item, null);
            holder = new GeneRecomViewHolder(convertView);
            // One listener instance serves both halves of every row; it tells products apart only
            // by the view tag set further down.
            holder.ware1Layout.setOnClickListener(clickListener);
            holder.ware2Layout.setOnClickListener(clickListener);
            convertView.setTag(holder);
        }
        // A position at or past the list end returns the recycled view unbound.
        if (pos < getCount()) {
            TwoColumGeneRecomProduct p = products.get(pos);
            //左边的商品必须是有数据的
            GeneRecomProduct ware1 = p.ware1;
            GeneRecomProduct ware2 = p.ware2;
            JDImageUtils.displayImage(ware1.imgUrl, holder.image);
            holder.price.setPrice(ware1.jdPrice);
            holder.title.setText(ware1.wname);
            bindCommentText(ware1.goodCount, ware1.good, holder.info);


            if (ware1 != null) {
                // Flattens the two-column grid into one sequence: row 3 gives the left product
                // index 6 and the right one index 7.
                ware1.index = pos * 2;
            }
            if (ware2 != null) {
                ware2.index = pos * 2 + 1;
            }

            // Tags are reset on every bind, so a recycled row never keeps the previous product for
            // clicks.
            holder.ware1Layout.setTag(ware1);
            holder.ware2Layout.setTag(ware2);

            // Only the last row may lack a right product; every earlier row is bound as if ware2
            // is present.
            if (pos == getCount() - 1) {
                if (ware2 != null) {
                    if(holder.ware2Layout.getVisibility()==View.INVISIBLE){
                        holder.ware2Layout.setVisibility(View.VISIBLE);
                    }
                    holder.price2.setPrice(ware2.jdPrice);
                    holder.title2.setText(ware2.wname);
                    bindCommentText(ware2.goodCount, ware2.good, holder.info2);
                    JDImageUtils.displayImage(ware2.imgUrl, holder.image2);
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space in the row.
                    if (holder.ware2Layout.getVisibility() == View.VISIBLE) {
                        holder.ware2Layout.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // A recycled view may have hidden its right half while it last showed the final
                // row, so the half is made visible again.
                if(holder.ware2Layout.getVisibility()==View.INVISIBLE){
                    holder.ware2Layout.setVisibility(View.VISIBLE);
                }
                holder.price2.setPrice(ware2.jdPrice);
                holder.title2.setText(ware2.wname);
                bindCommentText(ware2.goodCount, ware2.good, holder.info2);
                JDImageUtils.displayImage(ware2.imgUrl, holder.image2);
            }

            // Exposure data is pushed on every bind, so a row scrolled back into view is put into
            // the store again.
            if(exposureStore!=null){
                if(ware1!=null){
                    exposureStore.putExpoData(ware1.exposureSourceValue);
                }
                if(ware2!=null){
                    exposureStore.putExpoData(ware2.exposureSourceValue);
                }
            }
        }

        return convertView;
    }

    /**
     * A null or empty count hides the view. A count of "0", or one already equal to the no-comment
     * text, shows the no-comment text. Any other count is followed by the count label, and when a
     * rate exists, by a full-width comma, the good-rate label and the rate. Example: count "120"
     * and rate "98%" give "120" + comment_count + "，" + good_rate + "98%".
     */
    private void bindCommentText(String commentCount, String rate, TextView tv) {
        if (!TextUtils.isEmpty(commentCount)) {
            String text;
            if(TextUtils.equals("0",commentCount)||TextUtils.equals(context.getString(R.string.no_comment),commentCount)){
                text=context.getString(R.string.no_comment);
            }else if(!TextUtils.isEmpty(rate)){
                text=commentCount+context.getString(R.string.comment_count)+"，"+context.getString(R.string.good_rate)+rate;
            }else{
                text=commentCount+context.getString(R.string.comment_count);
            }
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the child views of both halves of a row, so getView does not look them up again on
     * reuse.
     */
    static final class GeneRecomViewHolder {
        SimpleDraweeView image;
        TextView title;
        JDPriceView price;
        TextView info;
        LinearLayout ware1Layout;
        SimpleDraweeView image2;
        TextView title2;
        JDPriceView price2;
        TextView info2;
        LinearLayout ware2Layout;

        GeneRecomViewHolder(View convertView) {
            image = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_img);
            // Image height is half of the screen width less 14dp. On a 1080px screen at density 3
            // this is (1080 - 42) / 2 = 519px. Both images share this one LayoutParams instance.
            int width = (DPIUtil.getWidth() - DPIUtil.dip2px(14)) / 2;
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
            image.setLayoutParams(ll);
            title = (TextView) convertView.findViewById(R.id.recommend_good_title);
            price = (JDPriceView) convertView.findViewById(R.id.recommend_good_price);
            info = (TextView) convertView.findViewById(R.id.recommend_good_info);
            ware1Layout = (LinearLayout) convertView.findViewById(R.id.recommend_ware_1);

            image2 = (SimpleDraweeView) convertView.findViewById(R.id.recommend_good_img2);
            image2.setLayoutParams(ll);
            title2 = (TextView) convertView.findViewById(R.id.recommend_good_title2);
            price2 = (JDPriceView) convertView.findViewById(R.id.recommend_good_price2);
            info2 = (TextView) convertView.findViewById(R.id.recommend_good_info2);
            ware2Layout = (LinearLayout) convertView.findViewById(R.id.recommend_ware_2);
        }
    }
}
