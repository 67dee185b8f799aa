/*
 * Click handler for timeline items. It reads the TimeLineRecom stored as the clicked view's tag,
 * logs a click event, and opens a page from the host adapter's activity. Types 2, 3, 4 and 6 open
 * the product page for the parent ware's sku. Type 5 opens the shop page with the parent shop's
 * shop id and vender id. Any other type, a null tag, or a missing parent ware or shop does nothing
 * beyond debug logging.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class ItemTagClickListener implements View.OnClickListener {
    final TimelineAdapter host;

    ItemTagClickListener(TimelineAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The view's tag must be a TimeLineRecom or null, since any other tag type makes this cast
        // throw.
        TimeLineRecom timeLineRecom = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(TimelineAdapter.TAG, "detail===>" + timeLineRecom);
        }
        if (timeLineRecom != null) {
            switch (timeLineRecom.type) {
                case 2:
                case 3:
                case 4:
                case 6:
                    if (Log.D) {
                        Log.d(TimelineAdapter.TAG, "查看商品详情===>");
                    }

                    WareInfo ware = timeLineRecom.getParentWare();

                    if (ware != null) {
                        if (Log.D) {
                            Log.d(TimelineAdapter.TAG, ware.toString());
                        }

                        // The event parameter joins type, timestamp text and sku with underscores;
                        // for example, type 2, text "t" and sku 100 give "2_t_100".
                        StringBuilder sbParam = new StringBuilder();
                        sbParam.append(timeLineRecom.type)
                                .append("_")
                                .append(timeLineRecom.timestampText)
                                .append("_")
                                .append(ware.sku);
                        JDMtaUtils.onClickWithPageId(host.activity, "MyStreet_Productid", TimelineAdapter.class.getName(), sbParam.toString(), "MyStreet_Main");
                        MyStreetNavigator.openProductDetail(host.activity, ware.sku, null);

                    }
                    break;
                case 5:
                    if (Log.D) {
                        Log.d(TimelineAdapter.TAG, "查看店铺详情===>");
                    }

                    WareInfo shop = timeLineRecom.getParentShop();
                    if (shop != null) {
                        if (Log.D) {
                            Log.d(TimelineAdapter.TAG, shop.toString());
                        }

                        // Same format as the product branch, with the shop id in place of the sku,
                        // e.g. "5_t_42".
                        StringBuilder sbParam = new StringBuilder();
                        sbParam.append(timeLineRecom.type)
                                .append("_")
                                .append(timeLineRecom.timestampText)
                                .append("_")
                                .append(shop.shopId);
                        JDMtaUtils.onClickWithPageId(host.activity, "MyStreet_Shopid", TimelineAdapter.class.getName(), sbParam.toString(), "MyStreet_Main");
                        MyStreetNavigator.openShop(host.activity, shop.shopId, shop.venderId);
                    }
                    break;

            }
        }
    }
}
