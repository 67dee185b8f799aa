/*
 * Runnable that creates a new RecommendDetailAdapter on each run, using the activity's
 * recommendEntries and cart listener. It gives the adapter the SKU and list exposure stores and
 * sets it on the recycler view.
 */
package com.jd.lib.mystreet.view.activity;

import com.jd.lib.mystreet.recommend.adapter.RecommendDetailAdapter;

final class RecommendPagerInitializer implements Runnable {
    final RecommendDetailActivity activity;

    RecommendPagerInitializer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecommendDetailAdapter adapter = new RecommendDetailAdapter(this.activity, this.activity.recommendEntries, this.activity.cartCountListener);
        adapter.setExpoDataStores(this.activity.recomSkuExpoStore, this.activity.recomListExpoStore);
        this.activity.recyclerView.setAdapter(adapter);
    }
}
