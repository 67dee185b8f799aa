/*
 * Handles a product click in MyStreetRecomMoreActivity: it records the click through
 * RecomMorePresenter, then opens the product page for the ware's sku.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.presenter.RecomMorePresenter;
import com.jingdong.corelib.utils.Log;

final class WareClickListener implements View.OnClickListener {
    final MyStreetRecomMoreActivity activity;
    final int position;
    final WareInfo ware;

    WareClickListener(MyStreetRecomMoreActivity activity, int position, WareInfo ware) {
        this.activity = activity;
        this.position = position;
        this.ware = ware;
    }

    public final void onClick(View view) {
        this.activity.getPresenter();
        // The tracking string is the position, then _null_, the sku twice and _0_null_null. For
        // position 3 and sku 100 it is 3_null_100_100_0_null_null.
        RecomMorePresenter.trackProductClick(this.activity, this.position + "_null_" + this.ware.sku + "_" + this.ware.sku + "_0_null_null");

        // Any Throwable from opening the product is caught so the click handler returns normally;
        // the error is logged only when Log.D is set.
        try {
            this.activity.getNavigator();
            StreetNavigator.openProduct(this.activity, this.ware.sku, null);
        } catch (Throwable ignored) {
            if (Log.D) {
                Log.e(MyStreetRecomMoreActivity.class.getSimpleName(), ignored.toString());
            }
        }

    }
}
