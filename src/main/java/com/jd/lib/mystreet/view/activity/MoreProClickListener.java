/*
 * Click handler for an entry of the recommend-more screen: it records a click at its index under
 * the "MyStreetMorePro_ModuleName" key, the same key MoreProAllClickListener uses, and then opens
 * the favourite shops page.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.RecomMorePresenter;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;

final class MoreProClickListener implements View.OnClickListener {
    final MyStreetRecomMoreActivity activity;
    final int index;

    MoreProClickListener(MyStreetRecomMoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // The index is fixed at construction, so each entry reports its own position.
        RecomMorePresenter.trackRecomClick(activity, index, "MyStreetMorePro_ModuleName");
        MyStreetNavigator.openFavouritesShops(activity);
    }
}
