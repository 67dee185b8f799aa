/*
 * Handles the top-right link of a card. Type 11 opens the shopping cart, type 12 opens the
 * favourites page on its first tab, and type 13 opens it on its second tab.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.Log;

/**
 * 右上角点击监听
 */
final class RightCornerClickListener implements View.OnClickListener {
    /**
     * Source of the Context used for navigation and click reporting.
     */
    final MyStreetAdapter adapter;

    RightCornerClickListener(MyStreetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        TimeLineRecom model = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(MyStreetAdapter.TAG, "go===>" + model);
        }
        if (model != null) {
            switch (model.type) {
                case 11: // 购物车
                    StreetNavigator.openShoppingCart(adapter.context);
                    break;
                case 12: // 收藏页第一个标签
                    StreetNavigator.openFavouritesFirstTab(adapter.context);
                    break;
                case 13: // 收藏页第二个标签
                    StreetNavigator.openFavouritesSecondTab(adapter.context);
                    break;
            }
            // The click is reported for every non-null model, including types other than 11 to 13
            // that navigate nowhere; the label is just the type number as text.
            JDMtaUtils.onClickWithPageId(adapter.context, "MyStreet_ModuleRightCorner", MyStreetAdapter.class.getName(), model.type + "", "MyStreet_Main");
        }
    }
}
