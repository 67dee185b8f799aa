/*
 * Runnable that rebuilds LikeMoreActivity's list from the presenter's current products, replaces
 * any earlier adapter and sets the activity's loaded flag. It writes the activity's fields and
 * views directly, so it must run on the UI thread after wareInfoList is bound.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.presenter.adapter.LikeMoreAdapter;
import com.jd.lib.mystreet.presenter.similar.LikeMorePresenter;
import com.jingdong.common.entity.Product;

import java.util.List;

/**
 * Builds the product adapter and attaches it to the list, adding the tip header once.
 */
final class LikeMoreAdapterUpdater implements Runnable {
    private final LikeMoreActivity activity;

    LikeMoreAdapterUpdater(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LikeMorePresenter presenter = (LikeMorePresenter) activity.getPresenter();
        List<Product> productList = presenter.getProducts();
        activity.adapter = new LikeMoreAdapter(productList, activity);
        // The header count makes repeat runs harmless: the first run adds the tip, and later runs
        // find one header and skip it.
        if (activity.wareInfoList.getHeaderViewsCount() == 0) {
            View header = LayoutInflater.from(activity).inflate(R.layout.similar_recom_label_tip_layout, null);
            activity.wareInfoList.addHeaderView(header);
        }
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        activity.wareInfoList.setAdapter(activity.adapter);
        activity.loaded = true;
    }
}
