/*
 * Shows products two per row: each list entry is a TwoColumSimilarRecomProduct with a left product
 * (ware1) and a right product (ware2). getView inflates or reuses a row, keeps its child views in
 * a ViewHolder stored as the row's tag, and sets each product as the tag of its half so
 * ItemClickListener can read it on a tap. It then fills image, price, title and comment text. Only
 * on the last row may the right product be missing; there the right half is hidden and an empty
 * slot is shown instead.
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
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

/**
 * 自定义adapter
 */
public final class SimilarProductAdapter2 extends BaseAdapter{

    /**
     * May be null; getCount then reports zero rows, so getView is never asked for a position.
     */
    private List<TwoColumSimilarRecomProduct> products;

    /**
     * Package-private so ItemClickListener can use it for navigation and statistics.
     */
    Context context;

    /**
     * Created only when the list has items at construction time; otherwise it stays null, and rows
     * get no click handling even if items are added to the same list later.
     */
    View.OnClickListener clickListener;

    private String emptyText;

    public SimilarProductAdapter2(List<TwoColumSimilarRecomProduct> products, Context context){
        this.products = products;
        this.context = context;
        this.emptyText = context.getString(MyStreetResources.StringRes.emptyText);
        if (products != null && !products.isEmpty()) {
            clickListener = new ItemClickListener(this);
        }

    }

    @Override
    public int getCount() {

        // A null or empty list yields 0, e.g. 3 pairs yields 3 rows.
        return products != null && !products.isEmpty() ? products.size() : 0;

    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position and getItemId returns 0, so callers cannot get products
        // or stable ids through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view is reused only if it carries the ViewHolder set below; an untagged view
        // is replaced by a fresh inflation.
        if(convertView == null || convertView.getTag() == null){

            convertView = LayoutInflater.from(context).inflate(MyStreetResources.LayoutRes.similarProductItem,null);

            // 创建viewHolder并绑定
            holder = new ViewHolder(convertView);
            // The listener is attached once per inflated row; which product a tap opens is decided
            // by the half's tag, rebound on every call.
            holder.layout1.setOnClickListener(clickListener);
            holder.layout2.setOnClickListener(clickListener);
            convertView.setTag(holder);

        }else {

            holder = (ViewHolder) convertView.getTag();

        }

        TwoColumSimilarRecomProduct twoProduct = (TwoColumSimilarRecomProduct) products.get(position);
        SimilarRecomProduct ware1 = twoProduct.ware1;
        SimilarRecomProduct ware2 = twoProduct.ware2;

        // Tags must be reset on every bind, because a recycled row still carries the products of
        // the row it showed before.
        holder.layout1.setTag(ware1);
        holder.layout2.setTag(ware2);

        // 显示左侧商品
        JDImageUtils.displayImage(ware1.imageurl,holder.image1);
        setCommentText(ware1.getComment(),ware1.getGoodRate(),holder.comment1);
        holder.price1.setPrice(ware1.jdPrice);
        holder.title1.setText(ware1.wname);

        // 显示右侧商品：如果list到头了，并且不够凑2个，就把右侧布局gone，改为显示空的布局emptySlot2
        if(position == this.getCount() -1){

            // ware2 is checked for null only on the last row; every earlier row must have a
            // non-null ware2, since its fields are read directly.
            if(ware2 == null){

                // Visibility survives recycling, so it is checked before switching; layout2 and
                // emptySlot2 are always switched together so one replaces the other.
                if(holder.layout2.getVisibility() == android.view.View.VISIBLE){
                    holder.layout2.setVisibility(android.view.View.GONE);
                    holder.emptySlot2.setVisibility(android.view.View.VISIBLE);
                }

            }else {

                // A recycled row that last served as a short last row must get its right half back
                // before being filled.
                if(holder.layout2.getVisibility() == android.view.View.GONE){
                    holder.layout2.setVisibility(android.view.View.VISIBLE);
                    holder.emptySlot2.setVisibility(android.view.View.GONE);
                }
                // 显示右侧商品
                JDImageUtils.displayImage(ware2.imageurl,holder.image2);
                setCommentText(ware2.getComment(),ware2.getGoodRate(),holder.comment2);
                holder.price2.setPrice(ware2.jdPrice);
                holder.title2.setText(ware2.wname);

            }

        }else {

            // 若未滑到底，并且右侧布局是隐藏状态，显示右侧的布局，隐藏空的布局
            if(holder.layout2.getVisibility() == android.view.View.GONE){
                // Same restore as on the last row, needed because any recycled row may have been
                // the short last row earlier.
                holder.layout2.setVisibility(android.view.View.VISIBLE);
                holder.emptySlot2.setVisibility(android.view.View.GONE);
            }
            // 显示右侧商品
            JDImageUtils.displayImage(ware2.imageurl,holder.image2);
            setCommentText(ware2.getComment(),ware2.getGoodRate(),holder.comment2);
            holder.price2.setPrice(ware2.jdPrice);
            holder.title2.setText(ware2.wname);

        }

        return convertView;
    }

    /**
     * Holds the child views of one row, looked up once per inflation; fields ending in 1 belong to
     * the left product, those ending in 2 to the right one, and emptySlot2 is the placeholder
     * shown when the right product is missing.
     */
    static final class ViewHolder {
        LinearLayout layout1;
        SimpleDraweeView image1;
        TextView title1;
        JDPriceView price1;
        TextView comment1;
        LinearLayout emptySlot2;

        LinearLayout layout2;
        SimpleDraweeView image2;
        TextView title2;
        JDPriceView price2;
        TextView comment2;



        ViewHolder(View view) {
            image1 = view.findViewById(MyStreetResources.IdRes.productImage1);
            // An aspect ratio of 1 makes the image as tall as it is wide.
            image1.setAspectRatio(1);
            title1 = view.findViewById(MyStreetResources.IdRes.productTitle1);
            price1 = view.findViewById(MyStreetResources.IdRes.productPrice1);
            comment1 = view.findViewById(MyStreetResources.IdRes.productComment1);
            layout1 = view.findViewById(MyStreetResources.IdRes.productLayout1);

            image2 = view.findViewById(MyStreetResources.IdRes.productImage2);
            image2.setAspectRatio(1);
            title2 = view.findViewById(MyStreetResources.IdRes.productTitle2);
            price2 = view.findViewById(MyStreetResources.IdRes.productPrice2);
            comment2 = view.findViewById(MyStreetResources.IdRes.productComment2);
            layout2 = view.findViewById(MyStreetResources.IdRes.productLayout2);

            emptySlot2 = view.findViewById(MyStreetResources.IdRes.emptySlot2);
        }
    }

    /**
     * 商品评论数
     */
    private void setCommentText(String comment, String goodRate,
                                TextView textView) {
        // A null or empty comment hides the text view; any other value shows it.
        if (!TextUtils.isEmpty(comment)) {
            // "0" or the no-comment string itself both display the no-comment string.
            if (TextUtils.equals("0", comment) || TextUtils.equals(this.context.getString(MyStreetResources.StringRes.noComment), comment)) {
                textView.setText(this.context.getString(MyStreetResources.StringRes.noComment));
            } else {
                // With comment "120" and goodRate "98%", the text becomes "120", the comment unit,
                // "，", the good-rate label, then "98%"; with an empty goodRate it is just "120"
                // plus the unit.
                if (!TextUtils.isEmpty(goodRate)) {
                    textView.setText(comment + this.context.getString(MyStreetResources.StringRes.commentUnit) + "，" + this.context.getString(MyStreetResources.StringRes.goodRateLabel) + goodRate);
                } else {
                    textView.setText(comment + this.context.getString(MyStreetResources.StringRes.commentUnit));
                }
            }
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }



}
