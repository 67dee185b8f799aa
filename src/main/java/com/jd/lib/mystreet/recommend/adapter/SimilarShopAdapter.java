/*
 * Shows the products of one similar shop as cards with an image, a price and an optional corner
 * icon, and attaches to each card a ShopItemClickListener that opens the shop at that card's
 * position. Binding a card also hands the item's exposure value to an ExpoDataStore created in the
 * constructor from the main source. sendExpo later passes the activity to that store to send what
 * was collected. The activity, shop and sourceKey are package-visible for ShopItemClickListener.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.engine.entity.SubWareInfoBean;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.recommend.ExpoDataStore;
import com.jingdong.common.unification.uniconfig.UnIconConfigHelper;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.jdsdk.JdSdk;
import com.jingdong.jdsdk.utils.FontsUtil;

import java.util.List;

public final class SimilarShopAdapter extends RecyclerView.Adapter<SimilarShopAdapter.ShopViewHolder> {
    BaseActivity activity;
    private List<SubWareInfoBean> shopItems;
    SimilarRecomShop shop;
    /**
     * Also used as the click page parameter, with "-100" sent when it is empty.
     */
    final String sourceKey;
    private ExpoDataStore expoStore;


    public SimilarShopAdapter(BaseActivity activity, SimilarRecomShop shop, List<SubWareInfoBean> items, String mainSource) {
        shopItems = items;
        this.activity = activity;
        this.shop = shop;
        this.sourceKey = mainSource;
        // One store per adapter, tied to the shop-product exposure event and the main source.
        this.expoStore = ExpoDataStore.createExpoDataStore("PrivateSimilar_ShopProductExpo", "PrivateSimilar_Main", mainSource);
    }

    public final void sendExpo() {
        // Does nothing when there is no store.
        if (expoStore != null) {
            expoStore.sendExpoMta(activity);
        }
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, final int position) {
        ShopViewHolder itemHolder = holder;
        SubWareInfoBean itemBean = shopItems.get(position);
        JDImageUtils.displayImage(itemBean.imageUrl, itemHolder.imageView);
        String jdPrice = itemBean.getJdPrice();
        TextView priceView = itemHolder.priceView;
        String noPrice = JdSdk.getInstance().getApplication().getString(com.jingdong.common.R.string.recommend_product_no_price);
        // A price equal to the no-price string is shown unchanged, with no prefix or size span.
        if (!TextUtils.equals(noPrice, jdPrice)) {
            String pre = JdSdk.getInstance().getApplication().getResources().getString(com.jingdong.common.R.string.yangjiao);
            String thisJdPrice = pre + jdPrice;
            SpannableStringBuilder ssb = new SpannableStringBuilder(thisJdPrice);
            // The text from index 1 up to the dot is set to 12dp. If the prefix is one character,
            // "25.80" gets the span over "25". Without a dot, no span is set.
            int index = thisJdPrice.indexOf(".");
            if (index != -1) {
                ssb.setSpan(new AbsoluteSizeSpan(12, true), 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            priceView.setText(ssb);
        } else {
            priceView.setText(jdPrice);
        }
        // The icon is hidden when resUR is empty, which also clears an icon left on a recycled
        // card.
        if (!TextUtils.isEmpty(itemBean.resUR)) {
            itemHolder.newIconView.setVisibility(View.VISIBLE);
            JDImageUtils.displayImage(UnIconConfigHelper.getPath4DraweeView(itemBean.resUR), itemHolder.newIconView);
        } else {
            itemHolder.newIconView.setVisibility(View.GONE);
        }

        //点击事件
        itemHolder.itemLayout.setOnClickListener(new ShopItemClickListener(this, position, itemBean));

        //曝光
        if (expoStore != null && !TextUtils.isEmpty(itemBean.exposureSourceValue)) {
            // Only items with a non-empty exposureSourceValue are recorded, and only when their
            // card is bound, so items never scrolled into view are not counted. The click listener
            // attached above is created anew on each bind with this position and item.
            expoStore.putExpoData(itemBean.exposureSourceValue);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no cards.
        return shopItems == null ? 0 : shopItems.size();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_recom_shop_item, parent, false);
        return new ShopViewHolder(view);
    }

    /**
     * Looks up the four views once per card; the price font is changed here rather than on each
     * bind.
     */
    static final class ShopViewHolder extends RecyclerView.ViewHolder {

        TextView priceView;
        SimpleDraweeView imageView;
        SimpleDraweeView newIconView;
        LinearLayout itemLayout;

        public ShopViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.similar_shop_item_price);
            FontsUtil.changeTextFont(priceView, 4099);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.similar_shop_item_img);
            newIconView = (SimpleDraweeView) itemView.findViewById(R.id.similar_shop_item_new_icon);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.similar_shop_item_lyout);
        }
    }
}
