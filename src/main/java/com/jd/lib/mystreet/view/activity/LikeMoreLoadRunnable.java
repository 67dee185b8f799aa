/*
 * Builds the LikeMoreActivity list from the presenter's products. The products are converted into
 * TwoColumSimilarRecomProduct rows, wrapped in a new SimilarProductAdapter and set on the list
 * view, and the activity is marked loaded. tempContainer, the last header, then holds an
 * empty-state view when the adapter has no rows, and is left empty otherwise.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.adapter.SimilarProductAdapter;
import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.utils.DPIUtil;

import java.util.ArrayList;
import java.util.List;

final class LikeMoreLoadRunnable implements Runnable {
    final LikeMoreActivity activity;

    LikeMoreLoadRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        List<Product> products = this.activity.getPresenter().getProducts();
        List<TwoColumSimilarRecomProduct> tempProducts = new ArrayList<>();
        tempProducts.clear();
        tempProducts.addAll(TwoColumSimilarRecomProduct.transToTwoColumRecomProductDNA(products));
        this.activity.adapter = new SimilarProductAdapter(tempProducts, this.activity);
        // The header count check keeps headers from piling up on later runs. The order is the
        // activity header, a title header inflated from recom_title_header, then tempContainer.
        if (this.activity.listView.getHeaderViewsCount() == 0) {
            this.activity.listView.addHeaderView(this.activity.headerView);
            View emptyView = LayoutInflater.from(this.activity).inflate(MyStreetResources.layout.recom_title_header, null);
            this.activity.listView.addHeaderView(emptyView);
            this.activity.listView.addHeaderView(this.activity.tempContainer);
        }

        this.activity.listView.setAdapter(this.activity.adapter);
        this.activity.loaded = true;
        if (this.activity.adapter.getCount() == 0) {
            View emptyView = LayoutInflater.from(this.activity).inflate(MyStreetResources.layout.empty_view, null);
            emptyView.findViewById(MyStreetResources.id.empty_tip).setVisibility(View.VISIBLE);
            // Width -1 is MATCH_PARENT. The height is 80 percent of DPIUtil.getHeight(): for
            // example, 1920 becomes (int) 1536.0 = 1536, so the empty tip fills most of that
            // height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) (DPIUtil.getHeight() * 0.8));
            this.activity.tempContainer.removeAllViews();
            this.activity.tempContainer.addView(emptyView, params);
        } else {
            // Clearing here removes an empty view left by an earlier run that had no rows.
            this.activity.tempContainer.removeAllViews();
        }

    }
}
