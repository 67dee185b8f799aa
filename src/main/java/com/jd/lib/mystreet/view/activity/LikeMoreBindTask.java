/*
 * Runnable that fills the current product header of the "like more" screen from the presenter's
 * SKU JSON: image, name and formatted price, plus a click listener on the detail view.
 */
package com.jd.lib.mystreet.view.activity;

import android.text.TextUtils;

import com.jd.lib.mystreet.R;
import com.jingdong.common.utils.JDImageUtils;

import org.json.JSONObject;

final class LikeMoreBindTask implements Runnable {
    final LikeMoreActivity activity;

    LikeMoreBindTask(LikeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String skuImage = null;
        String name = null;
        String price = null;
        JSONObject json = activity.getPresenter().getSkusJson();
        // With no JSON all three values stay null: the image is requested with a null URL, the
        // name is cleared, the price stays empty and no click listener is attached.
        if (json != null) {
            skuImage = json.optString("imgUrl");
            name = json.optString("wname");
            price = json.optString("jdPrice");
            activity.currentProductDetail.setOnClickListener(new CurrentProductClickListener(this, json));
        }

        JDImageUtils.displayImage(skuImage, activity.productImage);

        activity.productNameView.setText(name);
        String pirce = "";
        // The price goes through the pg_home_jdpirce format only when non-empty; optString gives
        // "" for a missing "jdPrice", so the price view is then left blank.
        if (!TextUtils.isEmpty(price)) {
            pirce = activity.getString(R.string.pg_home_jdpirce, price);
        }
        activity.productPriceView.setText(pirce);
    }
}
