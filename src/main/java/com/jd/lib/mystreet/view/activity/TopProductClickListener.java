/*
 * Click handler set by BindTopProductRunnable on the top product panel. It opens product details
 * for the JSON's "sku" value, passing the presenter's getExpId value.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;

import org.json.JSONObject;

final class TopProductClickListener implements View.OnClickListener {

    final BindTopProductRunnable parent;
    final JSONObject map;

    TopProductClickListener(BindTopProductRunnable parent, JSONObject map) {
        this.parent = parent;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        parent.activity.getNavigator();
        MyStreetNavigator.openProductDetail(parent.activity, map.optString("sku"), parent.activity.getPresenter().getExpId());
    }
}
