/*
 * Fills the top product panel of LikeMoreActivity from the presenter's SKU JSON with image, name
 * and formatted price. When the JSON is present, it also makes the panel open product details
 * through TopProductClickListener.
 */
package com.jd.lib.mystreet.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.mystreet.R;
import com.jingdong.common.utils.JDImageUtils;

import org.json.JSONObject;

final class BindTopProductRunnable implements Runnable {

    final LikeMoreActivity activity;

    BindTopProductRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.productDetailLayout.setVisibility(View.VISIBLE);
        String sku_img_url = null;
        String sku_name = null;
        String sku_price = null;
        JSONObject map = activity.getPresenter().getSkusJson();
        // With no JSON, the three values stay null and no click listener is set, but the panel is
        // still made visible.
        if (map != null) {
            sku_img_url = map.optString("imgUrl");
            sku_name = map.optString("wname");
            sku_price = map.optString("jdPrice");
            activity.productDetailLayout.setOnClickListener(new TopProductClickListener(this, map));
        }
        JDImageUtils.displayImage(sku_img_url, activity.productImage);
        activity.productName.setText(sku_name);
        // optString gives "" for a missing key, so a missing price shows as empty text instead of
        // a formatted blank.
        if (TextUtils.isEmpty(sku_price)) {
            sku_price = "";
        } else {
            sku_price = activity.getString(R.string.pg_home_jdpirce, sku_price);
        }
        activity.productPrice.setText(sku_price);
    }
}
