/*
 * Click handler for an entry of the recommend-more screen: it records a click at its index under
 * "MyStreetMoreShop_ModuleName" and then opens the favourite goods page.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.RecomMorePresenter;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;

final class MoreShopClickListener implements View.OnClickListener {
    final MyStreetRecomMoreActivity activity;
    final int index;

    MoreShopClickListener(MyStreetRecomMoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // The index was bound at construction, so each clicked entry reports the position it was
        // created for.
        RecomMorePresenter.trackRecomClick(activity, index, "MyStreetMoreShop_ModuleName");
        MyStreetNavigator.openFavouritesGoods(activity);
    }
}
