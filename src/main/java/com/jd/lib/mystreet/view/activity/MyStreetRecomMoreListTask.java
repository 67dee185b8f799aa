/*
 * Runnable that shows the recommend-more results as a grid: it hides the list, shows the grid,
 * wraps the presenter's ware infos into TwoWareInfo entries and binds them, then marks the screen
 * as loaded.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TwoWareInfo;
import com.jd.lib.mystreet.recommend.adapter.MoreProductAdapter;

import java.util.ArrayList;

final class MyStreetRecomMoreListTask implements Runnable {
    final MyStreetRecomMoreActivity activity;

    MyStreetRecomMoreListTask(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.listView.setVisibility(View.GONE);
        activity.gridView.setVisibility(View.VISIBLE);

        ArrayList<TwoWareInfo> twoWareInfos = TwoWareInfo.toList(activity.getPresenter().getWareInfos());
        // The adapter is created only on the first run, with the entries built in that run; later
        // runs call notifyDataSetChanged on the existing adapter.
        if (activity.recomAdapter == null) {
            activity.recomAdapter = new MoreProductAdapter(activity, twoWareInfos, activity.getPresenter().getSeed(), activity.getPresenter().getActionType());
            activity.gridView.setAdapter(activity.recomAdapter);
        } else {
            activity.recomAdapter.notifyDataSetChanged();
        }
        activity.loaded = true;
    }
}
