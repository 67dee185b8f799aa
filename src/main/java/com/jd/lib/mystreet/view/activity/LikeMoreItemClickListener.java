/*
 * Handles a click on the LikeMoreActivity header by opening the product whose sku is in the
 * captured JSON object, passing along the presenter's getExpId value.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.navigator.StreetNavigator;

import org.json.JSONObject;

final class LikeMoreItemClickListener implements View.OnClickListener {
    final LikeMoreBindRunnable bindRunnable;
    /**
     * product is the SKU parameter object given by LikeMoreBindRunnable; a missing sku key makes
     * optString pass an empty string to openProduct.
     */
    final JSONObject product;

    LikeMoreItemClickListener(LikeMoreBindRunnable bindRunnable, JSONObject product) {
        this.bindRunnable = bindRunnable;
        this.product = product;
    }

    public final void onClick(View view) {
        this.bindRunnable.activity.getNavigator();
        StreetNavigator.openProduct(this.bindRunnable.activity,
                product.optString("sku"),
                this.bindRunnable.activity.getPresenter().getExpId());
    }
}
