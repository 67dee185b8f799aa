/*
 * Opens the detail page behind a timeline module's main item. The TimeLineRecom in the clicked
 * view's tag decides by type: types 2, 3, 4 and 6 open the parent ware as a product, and type 5
 * opens the parent shop as a shop. Each jump is preceded by an analytics click labelled
 * type_timestamp_id, and other types, null tags and missing wares do nothing.
 */
package com.jd.lib.mystreet.adapter;

import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 查看商品、店铺详情点击监听
 */
final class ProductDetailClickListener implements View.OnClickListener {
    final TimeLineAdapter owner;

    ProductDetailClickListener(TimeLineAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TimeLineRecom recom = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(TimeLineAdapter.TAG, "detail===>" + recom);
        }
        if (recom != null) {
            switch (recom.type) {
                case 2:
                case 3:
                case 4:
                case 6:
                    if (Log.D) {
                        Log.d(TimeLineAdapter.TAG, "查看商品详情===>");
                    }
                    WareInfo wareInfo = recom.getParentWare();
                    if (wareInfo != null) {
                        if (Log.D) {
                            Log.d(TimeLineAdapter.TAG, wareInfo.toString());
                        }

                        // Logged before navigating; e.g. type 3, timestamp text "t" and sku "100"
                        // give "3_t_100".
                        JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_Productid", TimeLineAdapter.class.getName(),
                                recom.type + "_" + recom.timestampText + "_" + wareInfo.sku, "MyStreet_Main");
                        StreetNavigator.openProduct(owner.activity, wareInfo.sku, null);
                    }
                    break;

                case 5:
                    if (Log.D) {
                        Log.d(TimeLineAdapter.TAG, "查看店铺详情===>");
                    }
                    // This reuses the wareInfo local declared in the product case, because all
                    // switch cases share one scope and a second declaration would not compile.
                    wareInfo = recom.getParentShop();
                    if (wareInfo != null) {
                        if (Log.D) {
                            Log.d(TimeLineAdapter.TAG, wareInfo.toString());
                        }

                        JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_Shopid", TimeLineAdapter.class.getName(),
                                recom.type + "_" + recom.timestampText + "_" + wareInfo.shopId, "MyStreet_Main");
                        // Both shopId and venderId are passed, whereas the product branch needs
                        // only the sku.
                        StreetNavigator.openShop(owner.activity, wareInfo.shopId, wareInfo.venderId);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
