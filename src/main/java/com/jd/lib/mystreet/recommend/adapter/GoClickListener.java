/*
 * Handles taps on a timeline card's corner link. The TimeLineRecom kept as the tapped view's tag
 * picks the page: type 11 opens the shopping cart, 12 the favourite shops and 13 the favourite
 * goods, while any other type opens nothing.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class GoClickListener implements View.OnClickListener {
    final TimelineAdapter owner;

    GoClickListener(TimelineAdapter timelineAdapter) {
        owner = timelineAdapter;
    }

    public final void onClick(View view) {
        TimeLineRecom recom = (TimeLineRecom) view.getTag();
        if (Log.D) {
            Log.d(TimelineAdapter.TAG, "go===>" + recom);
        }
        if (recom != null) {
            switch (recom.type) {
                case 11:
                    MyStreetNavigator.openShoppingCart((Context) owner.activity);
                    break;
                case 12:
                    MyStreetNavigator.openFavouritesShops(owner.activity);
                    break;
                case 13:
                    MyStreetNavigator.openFavouritesGoods(owner.activity);
                    break;
            }
            // Reported for every non-null tag, even for types that opened no page, with the type
            // number as the event parameter.
            JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_ModuleRightCorner", TimelineAdapter.class.getName(),
                    recom.type + "", "MyStreet_Main");
        }
    }
}
