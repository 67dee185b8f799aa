/*
 * Opens the product whose id is in the sku_id extra of the captured intent, passing an empty
 * string as the last openProduct argument.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Intent;
import android.view.View;

import com.jd.lib.mystreet.navigator.StreetNavigator;

final class SkuClickListener implements View.OnClickListener {
    final SimilarRecomListActivity activity;
    final Intent intent;

    SkuClickListener(SimilarRecomListActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void onClick(View view) {
        // getStringExtra returns null when the extra is missing, and that null is passed to
        // openProduct.
        StreetNavigator.openProduct(this.activity, this.intent.getStringExtra("sku_id"), "");
    }
}
