/*
 * Handles taps on a timeline card. It reads the TimeLineRecom stored in the tapped view's tag,
 * records a click event, and then opens a product or shop page. Types 2, 3, 4 and 6 open the
 * parent ware's product detail by sku. Type 5 opens the parent shop using its shopId and venderId.
 * A null tag, any other type, or a missing parent ware or shop does nothing beyond debug logging.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.Log;

/**
 * 详情 点击监听 type:2,3,4,5,6
 */
final class DetailClickListener implements View.OnClickListener {
    /**
     * Supplies the Context used for both click reporting and navigation.
     */
    final MyStreetAdapter adapter;

    DetailClickListener(MyStreetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be null or a TimeLineRecom; any other tag type throws ClassCastException
        // here.
        TimeLineRecom model = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(MyStreetAdapter.TAG, "detail===>" + model);
        }
        if (model != null) {
            switch (model.type) {
                case 2: // 查看商品详情
                case 3:
                case 4:
                case 6:
                    if (Log.D) {
                        Log.d(MyStreetAdapter.TAG, "查看商品详情===>");
                    }
                    WareInfo activity = model.getParentWare();
                    if (activity != null) {
                        if (Log.D) {
                            Log.d(MyStreetAdapter.TAG, activity.toString());
                        }

                        // The click label is type_timestamp_sku, e.g. type 2, timestampText "t",
                        // sku "100" gives "2_t_100".
                        StringBuilder builder = new StringBuilder();
                        builder.append(model.type).append("_").append(model.timestampText).append("_");
                        builder.append(activity.sku);

                        JDMtaUtils.onClickWithPageId(adapter.context,
                                "MyStreet_Productid", MyStreetAdapter.class.getName(),
                                builder.toString(), "MyStreet_Main");

                        // A null catId ends up as an empty expid, and no index is sent, because
                        // openProductDetail passes index -1.
                        StreetNavigator.openProductDetail(adapter.context, activity.sku, null);
                    }
                    break;
                case 5: // 查看店铺详情
                    if (Log.D) {
                        Log.d(MyStreetAdapter.TAG, "查看店铺详情===>");
                    }
                    WareInfo vender = model.getParentShop();
                    if (vender != null) {
                        if (Log.D) {
                            Log.d(MyStreetAdapter.TAG, vender.toString());
                        }

                        // Same label shape as the product branch, but ending in the shop id
                        // instead of the sku.
                        StringBuilder builder = new StringBuilder();
                        builder.append(model.type).append("_").append(model.timestampText).append("_");
                        builder.append(vender.shopId);

                        JDMtaUtils.onClickWithPageId(adapter.context,
                                "MyStreet_Shopid", MyStreetAdapter.class.getName(),
                                builder.toString(), "MyStreet_Main");

                        // Both ids are packed into one JSON string by openShop.
                        StreetNavigator.openShop(adapter.context, vender.shopId, vender.venderId);
                    }
                    break;
            }
        }
    }
}
