/*
 * Click handler that records the click with its captured position, then opens the shopping cart
 * through StreetNavigator.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.RecomMorePresenter;

final class ProMoreNavClickListener implements View.OnClickListener {
    private final MyStreetRecomMoreActivity activity;
    private final int position;

    ProMoreNavClickListener(MyStreetRecomMoreActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // Uses the same product module label as ProMoreClickListener; only the destination
        // differs.
        RecomMorePresenter.trackMoreProductClick(activity, this.position, "MyStreetMorePro_ModuleName");
        activity.getNavigator();
        StreetNavigator.openShoppingCart(activity);
    }
}
