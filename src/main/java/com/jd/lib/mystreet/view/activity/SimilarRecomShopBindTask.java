/*
 * Runnable that builds the same-shop block of the similar recommendation screen from the
 * presenter's shop. It inflates the stub and fills title, name, icon and logo. It lists the shop's
 * products in a horizontal RecyclerView and makes the header open the shop. The adapter is kept on
 * the activity as expoTracker.
 */
package com.jd.lib.mystreet.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.recommend.adapter.SimilarShopAdapter;
import com.jingdong.app.util.image.JDDisplayImageOptions;
import com.jingdong.common.utils.JDImageUtils;

final class SimilarRecomShopBindTask implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarRecomShopBindTask(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimilarRecomShop shop = activity.getPresenter().getShop();
        // the shop block is only shown with a name and at least four products
        if (shop != null && !TextUtils.isEmpty(shop.shopName) && shop.subWareInfoList != null && shop.subWareInfoList.size() >= 4) {
            // ViewStub.inflate throws if called again once the stub has been replaced, so this
            // branch can succeed only once per stub.
            View shopView = activity.shopStub.inflate();
            SimpleDraweeView iconView = (SimpleDraweeView) shopView.findViewById(R.id.similar_shop_icon);
            SimpleDraweeView logoView = (SimpleDraweeView) shopView.findViewById(R.id.similar_shop_logo);
            TextView titleView = (TextView) shopView.findViewById(R.id.similar_shop_title);
            TextView nameView = (TextView) shopView.findViewById(R.id.similar_shop_name);
            shopView.findViewById(R.id.similar_shop_enter_btn);
            RecyclerView recyclerView = (RecyclerView) ((Object) shopView.findViewById(R.id.similar_shop_rv));
            // Over-scroll effects are always shown on the horizontal product row.
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_ALWAYS);
            ((LinearLayout) shopView.findViewById(R.id.similar_shop_title_header)).setOnClickListener(new ShopHeaderClickListener(this, shop));


            // An empty shop title falls back to the default label resource.
            if (TextUtils.isEmpty(shop.shopTitle)) {
                titleView.setText(R.string.similar_recom_list_header_label_tips_shop);
            } else {
                titleView.setText(shop.shopTitle);
            }
            nameView.setText(shop.shopName);
            // options11 shows the loading placeholder while loading, for an empty URI and on
            // failure; options12 shows the same-shop drawable for an empty URI or on failure and
            // sets no loading image.
            JDDisplayImageOptions options11 = new JDDisplayImageOptions().showImageOnLoading(R.drawable.similar_shoplogo_loading).showImageForEmptyUri(R.drawable.similar_shoplogo_loading).showImageOnFail(R.drawable.similar_shoplogo_loading);
            JDDisplayImageOptions options12 = new JDDisplayImageOptions().showImageForEmptyUri(R.drawable.similar_sameshop).showImageOnFail(R.drawable.similar_sameshop);

            // The icon uses options12 and the logo options11, so a missing title icon shows the
            // same-shop image while a missing logo shows the loading placeholder.
            JDImageUtils.displayImage(shop.shopTitleIcon, iconView, options12);
            JDImageUtils.displayImage(shop.shopLogo, logoView, options11);

            // The adapter gets the shop, its product list and the activity's sourceForm, and is
            // stored on the activity as expoTracker.
            activity.expoTracker = new SimilarShopAdapter(activity, shop, shop.subWareInfoList, activity.sourceForm);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(activity.expoTracker);
            // The block becomes visible only after its texts, images and adapter are set.
            shopView.setVisibility(View.VISIBLE);
        }
    }
}
