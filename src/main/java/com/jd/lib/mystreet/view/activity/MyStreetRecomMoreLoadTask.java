/*
 * Runnable that shows the recommend-more results as a list: it shows the list, hides the grid,
 * binds the presenter's ware infos to a ShopAdapter and marks the screen as loaded.
 * MyStreetRecomMoreListTask is the grid counterpart.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.recommend.adapter.ShopAdapter;

final class MyStreetRecomMoreLoadTask implements Runnable {
    final MyStreetRecomMoreActivity activity;

    MyStreetRecomMoreLoadTask(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.listView.setVisibility(View.VISIBLE);
        activity.gridView.setVisibility(View.GONE);

        // The adapter is built only on the first run; later runs refresh it through
        // notifyDataSetChanged.
        if (activity.goodsAdapter == null) {
            activity.goodsAdapter = new ShopAdapter(activity, activity.getPresenter().getWareInfos(), activity.getPresenter().getSeed(),activity.getPresenter().getActionType());
            activity.listView.setAdapter(activity.goodsAdapter);
        } else {
            activity.goodsAdapter.notifyDataSetChanged();
        }
        activity.loaded = true;
    }
}
