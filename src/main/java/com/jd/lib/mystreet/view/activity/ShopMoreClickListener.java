/*
 * Click handler for a shop "more" entry. It records the click at its captured position under the
 * shop module label, then opens the second favourites tab through StreetNavigator.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.RecomMorePresenter;

final class ShopMoreClickListener implements View.OnClickListener {
    private final MyStreetRecomMoreActivity activity;
    private final int position;

    ShopMoreClickListener(MyStreetRecomMoreActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // Uses the shop label rather than the product label of the other "more" listeners.
        RecomMorePresenter.trackMoreProductClick(activity, this.position, "MyStreetMoreShop_ModuleName");
        activity.getNavigator();
        StreetNavigator.openFavouritesSecondTab(activity);
    }
}
