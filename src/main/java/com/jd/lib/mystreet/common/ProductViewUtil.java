/*
 * Helpers for product views: they read the status bar height, choose a product tag label and
 * format a price string for display.
 */
package com.jd.lib.mystreet.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.JdSdk;

import java.lang.reflect.Field;

public final class ProductViewUtil {

    /**
     * 获取状态栏高度
     *
     * @param activity Context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context activity) {
        // Stays 0 when the context is null or when any reflection or resource step throws.
        int statusBarHeight = 0;
        try {
            if (activity != null) {
                // Reads the pixel size through the platform's internal dimension resource id,
                // which is found by reflection on its field.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = activity.getResources().getDimensionPixelSize(x);
            }
        } catch (Exception e) {
            if (Log.E) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public static void bindWareTag(WareInfo wareInfo, TextView tagView) {
        if (tagView != null) {
            if (wareInfo == null) {
                tagView.setVisibility(View.GONE);
            } else {
                // Only one tag shows, chosen in order: promotion beats new ware, which beats
                // coupon, and with none of them set the tag is hidden.
                if (wareInfo.promotion) {
                    tagView.setText(R.string.mystareet_promotion);
                    tagView.setVisibility(View.VISIBLE);
                } else if (wareInfo.newWare) {
                    tagView.setText(R.string.mystareet_new_ware);
                    tagView.setVisibility(View.VISIBLE);
                } else if (wareInfo.coupon) {
                    tagView.setText(R.string.mystareet_coupon);
                    tagView.setVisibility(View.VISIBLE);
                } else {
                    tagView.setVisibility(View.GONE);
                }
            }
        }
    }

    public static String formatPrice(String jdPrice) {
        // The no-price resource text is returned for empty input, for unparsable text and for any
        // value not above zero.
        String price = JdSdk.getInstance().getApplication().getString(com.jingdong.common.R.string.recommend_product_no_price);
        if (!TextUtils.isEmpty(jdPrice)) {
            try {
                double price1 = Double.valueOf(jdPrice);
                if (price1 > 0) {
                    // Rounds to two decimals in the default locale, e.g. "12.5" gives "12.50" and
                    // "3.456" gives "3.46".
                    price = String.format("%.2f", price1);
                }
            } catch (Exception e) {
                if (Log.E) {
                    e.printStackTrace();
                }
            }
        }
        return price;
    }
}
