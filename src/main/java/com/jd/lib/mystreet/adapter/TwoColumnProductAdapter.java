/*
 * Binds rows of TwoColumGeneRecomProduct, each pairing two gene-recommended products, into a
 * two-cell item with image, price, title and comment summary. A single GeneProductClickListener,
 * built in the constructor from the list and row indexes, is attached to both cells of each
 * inflated row. On every bind, getView writes each product's flattened index and sets each cell's
 * tag to its product, which that listener reads on tap. In the last row the second product may be
 * missing, and its cell is then hidden.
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
import com.jd.lib.mystreet.engine.entity.GeneRecomProduct;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.utils.DPIUtil;

import java.util.List;

public final class TwoColumnProductAdapter extends BaseAdapter {
    List<TwoColumGeneRecomProduct> products;
    /**
     * Used for inflation and string lookups, and read by GeneProductClickListener to open details
     * and log clicks.
     */
    Context context;
    View.OnClickListener itemClickListener;

    public TwoColumnProductAdapter(Context context,final List<TwoColumGeneRecomProduct> products, final int listIndex,
            int rowIndex) {
        this.context = context;
        this.products = products;
        // A null or empty list creates no listener, so cells inflated later get a null click
        // listener.
        if ( null != products && !products.isEmpty() ) {
            itemClickListener = new GeneProductClickListener(this,listIndex,rowIndex);
        }
    }

    @Override
    public final int getCount() {
        return null != products ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View convertedView = convertView;
        GeneRecomViewHolder holder = null;
        if (null != convertedView) {
            holder = (GeneRecomViewHolder) convertedView.getTag();
        } else {
            convertedView = LayoutInflater.from(context).inflate(MyStreetResources.LayoutRes.geneRecomItem,
                    null);
            holder = new GeneRecomViewHolder(convertedView);
            // The shared listener is attached only at inflation. It tells cells apart by their
            // tags, which are refreshed on every bind.
            holder.container.setOnClickListener(itemClickListener);
            holder.container2.setOnClickListener(itemClickListener);
            convertedView.setTag(holder);
        }
        // Positions at or past getCount skip binding and return the view unchanged.
        if (position < getCount()) {
            TwoColumGeneRecomProduct twoColumGeneRecomProduct = this.products.get(position);
            GeneRecomProduct ware1 = twoColumGeneRecomProduct.ware1;
            GeneRecomProduct ware2 = twoColumGeneRecomProduct.ware2;
            /*bind product one*/
            JDImageUtils.displayImage(ware1.imgUrl, holder.image);
            holder.price.setPrice(ware1.jdPrice);
            holder.title.setText(ware1.wname);
            bindGoodCount(ware1.goodCount,ware1.good,holder.goodCount);
            if ( null != ware1 ){
                // Flattens rows into one product sequence: row 4 gives left index 8 and right
                // index 9, the index GeneProductClickListener logs.
                ware1.index = position * 2;
            }

            /*bind product two*/
            if ( null != ware2 ) {
                ware2.index = position * 2 + 1;
            }
            // Tags pass the product to the listener; a null ware2 leaves its cell's tag null, so a
            // tap there does nothing.
            holder.container.setTag(ware1);
            holder.container2.setTag(ware2);
            // In the last row a missing second product makes its cell INVISIBLE, keeping its
            // space. A later bind of this recycled view with a second product makes the cell
            // VISIBLE again.
            if ( position  == getCount() - 1 ) {
                if ( null != ware2 ) {
                    if ( holder.container2.getVisibility() == View.INVISIBLE ) {
                        holder.container2.setVisibility(View.VISIBLE);
                    }
                    holder.price2.setPrice(ware2.jdPrice);
                    holder.title2.setText(ware2.wname);
                    bindGoodCount(ware2.goodCount,ware2.good, holder.goodCount2);
                    JDImageUtils.displayImage(ware2.imgUrl, holder.image2);
                } else {
                    if ( holder.container2.getVisibility() == View.VISIBLE ){
                        holder.container2.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if ( holder.container2.getVisibility() == View.INVISIBLE ) {
                    holder.container2.setVisibility(View.VISIBLE);
                }
                holder.price2.setPrice(ware2.jdPrice);
                holder.title2.setText(ware2.wname);
                bindGoodCount(ware2.goodCount,ware2.good,holder.goodCount2);
                JDImageUtils.displayImage(ware2.imgUrl, holder.image2);
            }
        }
        return convertedView;
    }

    /**
     * Builds the comment summary. An empty count hides the view. "0", or a count already equal to
     * the no-comment string, shows the no-comment string. Otherwise it shows count plus unit
     * string, and, when good is non-empty, a full-width comma, the good-rate prefix and good. For
     * example, count 120 with good 98% gives 120, unit, comma, prefix, 98%.
     */
    private void bindGoodCount(String goodCount, String good, TextView view ) {
        if ( !TextUtils.isEmpty(goodCount) ) {
            if ( TextUtils.equals("0", goodCount) || TextUtils.equals(context.getString(MyStreetResources.StringRes.noComment), goodCount) ) {
                view.setText(context.getString(MyStreetResources.StringRes.noComment));
            } else {
                if ( TextUtils.isEmpty(good) ) {
                    view.setText(goodCount + context.getString(MyStreetResources.StringRes.commentUnit));
                } else {
                    view.setText(goodCount + context.getString(MyStreetResources.StringRes.commentUnit) + "，" + context.getString(MyStreetResources.StringRes.goodRatePrefix) + good);
                }
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up both cells once per inflated row and sets each image's height.
     */
    static final class GeneRecomViewHolder {
        SimpleDraweeView image;
        TextView title;
        TextView goodCount;
        JDPriceView price;
        LinearLayout container;
        SimpleDraweeView image2;
        TextView title2;
        TextView goodCount2;
        JDPriceView price2;
        LinearLayout container2;

        GeneRecomViewHolder(View convertView) {
            image = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.productImage1);
            LinearLayout.LayoutParams layoutParams = null;
            // Image height is DPIUtil.getWidth() minus dip2px(14), halved. With 1080 and 42 this
            // gives (1080 - 42) / 2 = 519 px.
            int cellH = (DPIUtil.getWidth() - DPIUtil.dip2px(14)) / 2;
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    cellH);
            image.setLayoutParams(layoutParams);
            title = (TextView) convertView.findViewById(MyStreetResources.IdRes.productName1);
            price = (JDPriceView) convertView.findViewById(MyStreetResources.IdRes.productPrice1);
            goodCount = (TextView) convertView.findViewById(MyStreetResources.IdRes.productComment1);

            container = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.productLayout1);

            image2 = (SimpleDraweeView) convertView.findViewById(MyStreetResources.IdRes.productImage2);
            // Reuses the same LayoutParams instance, so both images get the same height.
            image2.setLayoutParams(layoutParams);
            title2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.productName2);
            price2 = (JDPriceView) convertView.findViewById(MyStreetResources.IdRes.productPrice2);
            goodCount2 = (TextView) convertView.findViewById(MyStreetResources.IdRes.productComment2);
            container2 = (LinearLayout) convertView.findViewById(MyStreetResources.IdRes.productLayout2);
        }
    }
}
