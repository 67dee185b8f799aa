/*
 * Click handler for one product on the recommend-more screen: it records a product click and opens
 * that product's detail page. A failure while navigating is caught and logged in debug mode
 * instead of propagating.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.presenter.RecomMorePresenter;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jingdong.corelib.utils.Log;

final class MoreWareClickListener implements View.OnClickListener {
    final MyStreetRecomMoreActivity activity;
    final int index;
    final WareInfo info;

    MoreWareClickListener(MyStreetRecomMoreActivity activity, int index, WareInfo info) {
        this.activity = activity;
        this.index = index;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // The tracking string joins index and sku with fixed fields, e.g. index 2 and sku "100"
        // give "2_null_100_100_0_null_null".
        RecomMorePresenter.trackProductClick(activity, index + "_null_" + info.sku + "_" + info.sku + "_0_null_null");
        // Any Throwable from navigation is caught, so a failed open leaves the screen running; the
        // error is logged only when Log.D is set.
        try {
            MyStreetNavigator.openProductDetail(activity, info.sku, null);
        } catch (Throwable t) {
            if (Log.D) {
                Log.e(MyStreetRecomMoreActivity.class.getSimpleName(), t.toString());
            }
        }
    }
}
