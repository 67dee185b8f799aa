/*
 * Shows gridView, hides listView and fills gridView with a RecommendGoodsAdapter whose rows come
 * from TwoWareInfo.toList over the presenter's wares, then marks dataLoaded. It mirrors
 * ShowRecomGridRunnable, which shows the other view.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TwoWareInfo;
import com.jd.lib.mystreet.presenter.adapter.RecommendGoodsAdapter;

import java.util.ArrayList;

final class ShowRecomListRunnable implements Runnable {

    final MyStreetRecomMoreActivity activity;

    ShowRecomListRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.listView.setVisibility(View.GONE);
        activity.gridView.setVisibility(View.VISIBLE);
        // The rows are converted before the adapter check, so the first run and later runs use the
        // same converted list.
        ArrayList<TwoWareInfo> data = TwoWareInfo.toList(activity.getPresenter().getWares());
        // The adapter is created on the first run only. Later runs give it the new rows and
        // notify it.
        if (activity.gridAdapter == null) {
            activity.gridAdapter = new RecommendGoodsAdapter(activity, data, activity.getPresenter().getShopId(),activity.getPresenter().getPage());
            activity.gridView.setAdapter(activity.gridAdapter);
        } else {
            activity.gridAdapter.setWares(data);
            activity.gridAdapter.notifyDataSetChanged();
        }
        // This is set after both branches, so dataLoaded becomes true whether the adapter was
        // created or refreshed.
        activity.dataLoaded = true;
    }
}
