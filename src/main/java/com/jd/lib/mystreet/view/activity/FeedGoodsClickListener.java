/*
 * Click handler for SimilarRecomListActivity that reads the "sku_id" extra from the stored Intent
 * on each click and opens that product's detail page through StreetNavigator with an empty third
 * argument.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.view.View;

import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;

final class FeedGoodsClickListener implements View.OnClickListener {

    final SimilarRecomListActivity activity;
    final Intent intent;

    FeedGoodsClickListener(SimilarRecomListActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        final String sku_id = intent.getStringExtra("sku_id");
        StreetNavigator.openProductDetail(activity, sku_id, "");
    }
}
