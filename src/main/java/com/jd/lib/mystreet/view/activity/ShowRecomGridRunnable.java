/*
 * Shows listView, hides gridView and fills listView with a ShopListAdapter built from the
 * presenter's wares, shop id and page, then marks dataLoaded.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.adapter.ShopListAdapter;

final class ShowRecomGridRunnable implements Runnable {

    final MyStreetRecomMoreActivity activity;

    ShowRecomGridRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.listView.setVisibility(View.VISIBLE);
        activity.gridView.setVisibility(View.GONE);
        // The adapter is built only once. Later runs only notify it and pass no new list, unlike
        // ShowRecomListRunnable, which calls setWares.
        if (activity.listAdapter == null) {
            activity.listAdapter = new ShopListAdapter(activity, activity.getPresenter().getWares(), activity.getPresenter().getShopId(),activity.getPresenter().getPage());
            activity.listView.setAdapter(activity.listAdapter);
        } else {
            activity.listAdapter.notifyDataSetChanged();
        }
        activity.dataLoaded = true;
    }
}
