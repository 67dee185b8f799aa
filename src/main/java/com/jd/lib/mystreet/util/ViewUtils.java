/*
 * Small view helpers. One reads the status bar height through a hidden internal dimension
 * resource, one picks a product badge text, and one halts a list fling by reflection into
 * AbsListView.
 */
package com.jd.lib.mystreet.util;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jingdong.corelib.utils.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ViewUtils {

    /**
     * Loads the internal dimension class by name, reads its status_bar_height resource id and
     * converts that id to pixels. A null context or any failure returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        if ( null != context ) {
            try {
                c = Class.forName("com.android.internal.R$dimen");
                obj = c.newInstance();
                field = c.getField("status_bar_height");
                // The field value is a resource id, turned into an int through its string form.
                x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                if ( Log.E ) {
                    e.printStackTrace();
                }
            }

        }
        return statusBarHeight;
    }

    /**
     * Shows at most one badge, chosen in the order promotion, new ware, coupon. A null ware, or
     * one with none of these flags, hides the badge, and a null TextView is ignored.
     */
    public static void bindBadge(WareInfo wareInfo, TextView badgeTv) {
        if ( null != badgeTv ) {
            if (null == wareInfo) {
                badgeTv.setVisibility(View.GONE);
            } else {
                if (wareInfo.promotion) {
                    badgeTv.setText(MyStreetResources.StringRes.tagPromotion);
                    badgeTv.setVisibility(View.VISIBLE);
                } else if (wareInfo.newWare) {
                    badgeTv.setText(MyStreetResources.StringRes.tagNewWare);
                    badgeTv.setVisibility(View.VISIBLE);
                } else if (wareInfo.coupon) {
                    badgeTv.setText(MyStreetResources.StringRes.tagCoupon);
                    badgeTv.setVisibility(View.VISIBLE);
                } else {
                    badgeTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads AbsListView's private fling runnable and calls its endFling to stop a fling in
     * progress. If the field or method is missing on the running platform, the exception is
     * printed and nothing else happens.
     */
    public static void stopFling(AbsListView view) {
        try {
            Field f = AbsListView.class.getDeclaredField("mFlingRunnable");
            f.setAccessible(true);
            Object flingRunnable = f.get(view);
            if (flingRunnable != null) {
                Method m = Class.forName("android.widget.AbsListView$FlingRunnable").getDeclaredMethod("endFling");
                m.setAccessible(true);
                m.invoke(flingRunnable);
                // Blocks the calling thread for 20 ms after ending a fling.
                Thread.sleep(20);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
