/*
 * Binds a list of Product objects, one per row, into an inflated item showing image, e-book icon,
 * name, price and a comment summary. Each row view keeps a ProductViewHolder as its tag. getView
 * either reads that tag from a recycled view or inflates a new row and fills a new holder. It then
 * writes every field from the product at that position.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.view.widget.JDPriceView;
import com.jingdong.common.entity.Product;
import com.jingdong.common.utils.JDImageUtils;

import java.util.List;

public final class LikeMoreAdapter extends BaseAdapter {

    Context context;

    List<Product> products;

    public LikeMoreAdapter( List<Product> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder = null;

        // A recycled view already holds its child views in the tag, so findViewById runs only once
        // per inflated row.
        if (convertView != null) {
            holder = (ProductViewHolder) convertView.getTag();
        } else {
            // With a null root the item root's layout_ attributes are not applied from a parent
            // during inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.like_more_list_item, null);
            holder = new ProductViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.product_item_image);
            holder.ebookIcon = (ImageView) convertView.findViewById(R.id.product_item_ebook_icon);
            holder.name = (TextView) convertView.findViewById(R.id.product_item_name);
            holder.price = (JDPriceView) convertView.findViewById(R.id.product_item_jdPrice);
            holder.commentCount = (TextView) convertView.findViewById(R.id.product_item_commentNumber);
            holder.goodText = (TextView) convertView.findViewById(R.id.product_item_good);
            convertView.setTag(holder);
        }

        Product product = (Product) getItem(position);

        if (product != null) {
            // Visibility is set on every bind because a recycled row may still show the previous
            // product's icon.
            holder.ebookIcon.setVisibility(product.getIsEbook() ?
                    View.VISIBLE : View.GONE);
            JDImageUtils.displayImage(product.getImageUrl(), holder.image);

            // This sets a flag on the Product held in the list itself, not only on the view.
            product.setShowMarketPrice(false);
            holder.price.setPrice(product.getJdPriceWithOutFormat());

            holder.name.setText(product.getName());

            Integer totalCount = product.getTotalCount();
            String good = product.getGood();
            // The summary shows only when the total count is non-null and good is non-empty. A
            // count of 0 with good "x" still shows both views; a null count hides both.
            if (totalCount != null && !TextUtils.isEmpty(good)) {
                // The good text is the pd_good_dicuss string with the good value appended; the
                // count is passed as a format argument to productlist_comment_count.
                holder.goodText.setText(context.getString(R.string.pd_good_dicuss) + product.getGood());
                holder.commentCount.setText(context.getString(R.string.productlist_comment_count, totalCount));

                holder.goodText.setVisibility(View.VISIBLE);
                holder.commentCount.setVisibility(View.VISIBLE);
            } else {
                // Hiding in this branch matters because a recycled row may still show the previous
                // product's summary.
                holder.goodText.setVisibility(View.GONE);
                holder.commentCount.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Child views of one row, looked up once when the row is inflated and reused on every later
     * bind.
     */
    private final static class ProductViewHolder {
        ImageView image;
        ImageView ebookIcon;
        TextView name;
        JDPriceView price;
        TextView commentCount;
        TextView goodText;
    }
}
