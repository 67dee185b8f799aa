/*
 * Shows the goods of MyStreetRecomMoreActivity in headerList while hiding productList, and marks
 * the activity loaded.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.adapter.WareInfoAdapter;

final class RecomMoreShowGridRunnable implements Runnable {
    final MyStreetRecomMoreActivity activity;

    RecomMoreShowGridRunnable(MyStreetRecomMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.headerList.setVisibility(View.VISIBLE);
        this.activity.productList.setVisibility(View.GONE);
        // The WareInfoAdapter is built once, with the goods, shop id and page number current at
        // that time. Later runs only notify it, so new rows appear only through the goods list
        // object passed on the first run.
        if (this.activity.productAdapter == null) {
            this.activity.productAdapter = new WareInfoAdapter(this.activity, this.activity.getPresenter().getGoods(), this.activity.getPresenter().getShopId(), this.activity.getPresenter().getPageNo());
            this.activity.headerList.setAdapter(this.activity.productAdapter);
        } else {
            this.activity.productAdapter.notifyDataSetChanged();
        }

        this.activity.loaded = true;
    }
}
