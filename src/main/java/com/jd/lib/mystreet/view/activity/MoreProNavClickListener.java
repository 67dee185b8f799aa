/*
 * Handles a click in MyStreetRecomMoreActivity. It records the click at the stored position under
 * the MyStreetMorePro_ModuleName label through RecomMorePresenter, then opens the shopping cart.
 * Tracking runs before navigation.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.presenter.RecomMorePresenter;

final class MoreProNavClickListener implements View.OnClickListener {
    final MyStreetRecomMoreActivity activity;
    /**
     * position is fixed when the listener is created and is passed unchanged to trackRecomClick.
     */
    final int position;

    MoreProNavClickListener(MyStreetRecomMoreActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public final void onClick(View view) {
        this.activity.getPresenter();
        RecomMorePresenter.trackRecomClick(this.activity, this.position, "MyStreetMorePro_ModuleName");
        this.activity.getNavigator();
        StreetNavigator.openShoppingCart((Context) this.activity);
    }
}
