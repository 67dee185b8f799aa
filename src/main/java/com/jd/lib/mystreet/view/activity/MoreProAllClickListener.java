/*
 * Click handler for an entry of the recommend-more screen: it records a recommendation click for
 * its index under the "MyStreetMorePro_ModuleName" key and then opens the shopping cart.
 */
package com.jd.lib.mystreet.view.activity;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.presenter.RecomMorePresenter;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;

final class MoreProAllClickListener implements View.OnClickListener {
    final MyStreetRecomMoreActivity activity;
    final int index;

    MoreProAllClickListener(MyStreetRecomMoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter();
        // Tracking runs before navigation and uses the index bound when the listener was created.
        RecomMorePresenter.trackRecomClick(activity, index, "MyStreetMorePro_ModuleName");
        MyStreetNavigator.openShoppingCart((Context) activity);
    }
}
