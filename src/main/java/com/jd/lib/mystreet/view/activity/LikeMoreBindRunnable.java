/*
 * Fills the LikeMoreActivity header from the presenter's SKU parameters: image, title, formatted
 * price, and a click listener that opens the product. When the parameters are null, all three
 * values stay null and no click listener is set.
 */
package com.jd.lib.mystreet.view.activity;

import android.text.TextUtils;

import com.jd.lib.mystreet.MyStreetResources;
import com.jingdong.common.utils.JDImageUtils;

import org.json.JSONObject;

final class LikeMoreBindRunnable implements Runnable {
    final LikeMoreActivity activity;

    LikeMoreBindRunnable(LikeMoreActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        String imgUrl = null;
        String wname = null;
        String jdPrice = null;
        JSONObject object = this.activity.getPresenter().getSkuParams();
        if (object != null) {
            imgUrl = object.optString("imgUrl");
            wname = object.optString("wname");
            jdPrice = object.optString("jdPrice");
            this.activity.headerContainer.setOnClickListener(new LikeMoreItemClickListener(this, object));
        }

        JDImageUtils.displayImage(imgUrl, this.activity.headerImage);
        this.activity.headerTitle.setText(wname);
        // A missing or empty price gives an empty subtitle, so price_format is never filled with
        // nothing. Otherwise the price string is put into the price_format resource.
        if (TextUtils.isEmpty(jdPrice)) {
            jdPrice = "";
        } else {
            jdPrice = this.activity.getString(MyStreetResources.string.price_format, new Object[]{jdPrice});
        }

        this.activity.headerSubtitle.setText(jdPrice);
    }
}
