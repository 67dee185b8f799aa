/*
 * Click handler for a product "more" entry. It records the click with its list position under the
 * product module label, then opens the first favourites tab through StreetNavigator.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.RecomMorePresenter;

final class ProMoreClickListener implements View.OnClickListener {
    private final MyStreetRecomMoreActivity activity;
    private final int position;

    ProMoreClickListener(MyStreetRecomMoreActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // The position is the index captured when the listener was built, not read from the
        // clicked view.
        RecomMorePresenter.trackMoreProductClick(activity, this.position, "MyStreetMorePro_ModuleName");
        activity.getNavigator();
        StreetNavigator.openFavouritesFirstTab(activity);
    }
}
