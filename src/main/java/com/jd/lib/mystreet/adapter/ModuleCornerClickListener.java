/*
 * Handles a tap on a timeline module's top-right corner entry. The TimeLineRecom in the view's tag
 * picks the destination by type: 11 opens the shopping cart, 12 the favourites home and 13
 * favourites, while any other type navigates nowhere.
 */
package com.jd.lib.mystreet.adapter;

import android.content.Context;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 模块右上角，跳转入口
 */
final class ModuleCornerClickListener implements View.OnClickListener {
    final TimeLineAdapter owner;

    ModuleCornerClickListener(TimeLineAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TimeLineRecom recom = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(TimeLineAdapter.TAG, "go===>" + recom);
        }
        if (recom != null) {
            switch (recom.type) {
                case 11:
                    StreetNavigator.openShoppingCart((Context) owner.activity);
                    break;

                case 12:
                    StreetNavigator.openFavouritesHome(owner.activity);
                    break;

                case 13:
                    StreetNavigator.openFavourites(owner.activity);
                    break;
                default:
                    break;

            }
            // This is logged for every non-null recom, including types that opened nothing, with
            // the bare type number as the label.
            JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_ModuleRightCorner", TimeLineAdapter.class.getName(), recom.type + "",
                    "MyStreet_Main");

        }
    }
}
