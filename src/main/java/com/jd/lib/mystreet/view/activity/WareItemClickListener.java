/*
 * Handles a tap on one recommended ware. It sends a tracking id built from the position and sku,
 * then opens the product detail page for detailInfo's sku. Any Throwable from navigation is caught
 * and logged only when debug logging is on, so it does not propagate out of the click.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.RecomMorePresenter;
import com.jingdong.common.utils.Log;

final class WareItemClickListener implements View.OnClickListener {
    private final MyStreetRecomMoreActivity activity;
    private final int position;
    private final WareInfo info;
    private final WareInfo detailInfo;

    WareItemClickListener(MyStreetRecomMoreActivity activity, int position, WareInfo info, WareInfo detailInfo) {
        this.activity = activity;
        this.position = position;
        this.info = info;
        this.detailInfo = detailInfo;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // Example: position 3 and sku 100 give "3_null_100_100_0_null_null"; every other field is
        // fixed text.
        RecomMorePresenter.trackProductId(activity, this.position + "_null_" + this.info.sku + "_" + this.info.sku + "_" + 0 + "_" + "null" + "_" + "null");
        try {
            activity.getNavigator();
            StreetNavigator.openProductDetail(activity, detailInfo.sku, null);
        } catch (Throwable e) {
            if (Log.D) {
                Log.e(MyStreetRecomMoreActivity.class.getSimpleName(), e.toString());
            }
        }
    }
}
