/*
 * Runnable that builds the recommendation list of the "like more" screen. It converts the
 * presenter's products with TwoColumSimilarRecomProduct, creates a new adapter, adds the header
 * views once, sets the adapter and marks the data as loaded. The container header then either
 * holds an empty-state view or is cleared.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.recommend.adapter.SimilarRecomAdapter3;
import com.jingdong.common.entity.Product;
import com.jingdong.jdsdk.utils.DPIUtil;

import java.util.ArrayList;
import java.util.List;

final class LikeMoreListTask implements Runnable {
    final LikeMoreActivity activity;

    LikeMoreListTask(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<Product> recomProducts = activity.getPresenter().getRecomProducts();
        List<TwoColumSimilarRecomProduct> twoColumList = new ArrayList<>();
        twoColumList.clear();
        twoColumList.addAll(TwoColumSimilarRecomProduct.transToTwoColumRecomProductDNA(recomProducts));
        activity.adapter = new SimilarRecomAdapter3(twoColumList, activity);
        // The header count check keeps the product header, label tip and container from being
        // added again when this task runs more than once; they are added in this order, so the
        // container is the last header above the rows.
        if (activity.similarList.getHeaderViewsCount() == 0) {
            activity.similarList.addHeaderView(activity.currentProductView);
            View labelTipView = LayoutInflater.from(activity).inflate(R.layout.similar_recom_label_tip_layout, null);
            activity.similarList.addHeaderView(labelTipView);
            activity.similarList.addHeaderView(activity.container);
        }
        activity.similarList.setAdapter(activity.adapter);
        activity.dataLoaded = true;
        // An empty adapter puts an empty view into the container with a height of 80% of
        // DPIUtil.getHeight(), e.g. 2000 px gives 1600 px. Otherwise the container is emptied, so
        // an earlier empty view does not stay on screen.
        if (activity.adapter.getCount() == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.empty_view, null);
            view.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DPIUtil.getHeight() * 0.8));
            activity.container.removeAllViews();
            activity.container.addView(view, lp);
        } else {
            activity.container.removeAllViews();
        }
    }
}
