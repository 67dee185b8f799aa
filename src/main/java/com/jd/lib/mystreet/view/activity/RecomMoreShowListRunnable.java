package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TwoWareInfo;
import com.jd.lib.mystreet.adapter.RecomMoreAdapter;

import java.util.ArrayList;

final class RecomMoreShowListRunnable implements Runnable {
    final MyStreetRecomMoreActivity activity;

    RecomMoreShowListRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows productList and hides headerList. RecomMoreAdapter is created on the first run with
     * that run's shopId and pageNo. Later runs give it the new rows and call notifyDataSetChanged.
     */
    public final void run() {
        this.activity.headerList.setVisibility(View.GONE);
        this.activity.productList.setVisibility(View.VISIBLE);
        ArrayList<TwoWareInfo> tempWares = TwoWareInfo.toList(this.activity.getPresenter().getGoods());
        if (this.activity.shopAdapter == null) {
            this.activity.shopAdapter = new RecomMoreAdapter(this.activity, tempWares, this.activity.getPresenter().getShopId(), this.activity.getPresenter().getPageNo());
            this.activity.productList.setAdapter(this.activity.shopAdapter);
        } else {
            this.activity.shopAdapter.setWares(tempWares);
            this.activity.shopAdapter.notifyDataSetChanged();
        }

        this.activity.loaded = true;
    }
}
