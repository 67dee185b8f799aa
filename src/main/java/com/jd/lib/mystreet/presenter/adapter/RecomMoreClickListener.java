/*
 * Handles the "see more" button on a recommendation card by opening MyStreetRecomMoreActivity with
 * extras chosen by the card kind, then reporting the click. The checks run in order and the first
 * match wins: activity cards, then gene cards, then type 13, then everything else. Activity cards
 * seed from the parent ware's sku, or fall back to the vendor's shopId when there is no parent
 * ware. Gene cards seed from geneId and pass the label. Type 13 seeds from the vendor, and the
 * remaining types send only the type plus child skus. Every branch reports a label of
 * type_timestamp_geneId_expid, with "null" written for a zero geneId or a missing expid.
 */
package com.jd.lib.mystreet.presenter.adapter;

import android.content.Intent;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.Log;

/**
 * “查看更多”点击监听
 */
final class RecomMoreClickListener implements View.OnClickListener {
    /**
     * Supplies the Context used to start the activity and to report clicks.
     */
    final MyStreetAdapter adapter;

    RecomMoreClickListener(MyStreetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        TimeLineRecom model = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(MyStreetAdapter.TAG, "more===>" + model);
        }
        if (model != null) {
            if (model.isActType()) { // 活动类：查看更多活动商品
                WareInfo activity = model.getParentWare();
                WareInfo product1 = model.getChildWare(0);
                WareInfo product2 = model.getChildWare(1);
                if (activity != null) {
                    Intent intent = new Intent(adapter.context, MyStreetRecomMoreActivity.class);
                    intent.putExtra("wareInfo", activity);
                    intent.putExtra("seed", activity.sku);
                    intent.putExtra("type", model.type);
                    // "skus" is sent only when both of the first two children exist, e.g. skus
                    // "11" and "22" give "11,22"; otherwise the extra is omitted.
                    if (product1 != null && product2 != null) {
                        intent.putExtra("skus", product1.sku + "," + product2.sku);
                    }
                    // The activity is started before the click is reported, so if startActivity
                    // throws, no event is recorded.
                    adapter.context.startActivity(intent);

                    StringBuilder builder = new StringBuilder();
                    builder.append(model.type).append("_").append(model.timestampText).append("_");
                    // A geneId of 0 is written as "null", e.g. geneId 42 and expid "e" give
                    // "<type>_<timestamp>_42_e", while geneId 0 gives "<type>_<timestamp>_null_e".
                    builder.append(model.geneId == 0 ? "null" : model.geneId).append("_").append(activity.expid);

                    JDMtaUtils.onClickWithPageId(adapter.context,
                            "MyStreet_LookMorePro", MyStreetAdapter.class.getName(),
                            builder.toString(), "MyStreet_Main");
                } else {
                    // An activity card without a parent ware falls back to its vendor, and is
                    // reported under the shop event name instead of the product one.
                    WareInfo vender = model.getVender();
                    if (vender != null) {
                        Intent intent = new Intent(adapter.context, MyStreetRecomMoreActivity.class);
                        intent.putExtra("wareInfo", vender);
                        intent.putExtra("seed", vender.shopId);
                        intent.putExtra("type", model.type);
                        adapter.context.startActivity(intent);

                        StringBuilder builder = new StringBuilder();
                        builder.append(model.type).append("_").append(model.timestampText).append("_");
                        builder.append(model.geneId == 0 ? "null" : model.geneId).append("_").append(vender.expid);

                        JDMtaUtils.onClickWithPageId(adapter.context,
                                "MyStreet_LookMoreShop", MyStreetAdapter.class.getName(),
                                builder.toString(), "MyStreet_Main");
                    }
                }
            } else if (model.isGeneType()) {
                WareInfo product1 = model.getGeneWare(0);
                WareInfo product2 = model.getGeneWare(1);
                Intent intent = new Intent(adapter.context, MyStreetRecomMoreActivity.class);
                intent.putExtra("type", model.type);
                // The seed is the geneId as text and is sent even when it is 0, unlike the label,
                // which writes 0 as "null".
                intent.putExtra("seed", String.valueOf(model.geneId));
                intent.putExtra("geneLable", model.label);
                if (product1 != null && product2 != null) {
                    intent.putExtra("skus", product1.sku + "," + product2.sku);
                }
                adapter.context.startActivity(intent);

                StringBuilder builder = new StringBuilder();
                builder.append(model.type).append("_").append(model.timestampText).append("_");
                // Gene cards have no ware to take an expid from, so the last label field is the
                // literal "null".
                builder.append(model.geneId == 0 ? "null" : model.geneId).append("_").append("null");

                JDMtaUtils.onClickWithPageId(adapter.context,
                        "MyStreet_LookMorePro", MyStreetAdapter.class.getName(),
                        builder.toString(), "MyStreet_Main");
            } else if (model.type == 13) {
                // Reached only when the card is neither an activity nor a gene card; it sends the
                // same extras as the vendor fallback above.
                WareInfo vender = model.getVender();
                if (vender != null) {
                    Intent intent = new Intent(adapter.context, MyStreetRecomMoreActivity.class);
                    intent.putExtra("wareInfo", vender);
                    intent.putExtra("seed", vender.shopId);
                    intent.putExtra("type", model.type);
                    adapter.context.startActivity(intent);

                    StringBuilder builder = new StringBuilder();
                    builder.append(model.type).append("_").append(model.timestampText).append("_");
                    builder.append(model.geneId == 0 ? "null" : model.geneId).append("_").append(vender.expid);

                    JDMtaUtils.onClickWithPageId(adapter.context,
                            "MyStreet_LookMoreShop", MyStreetAdapter.class.getName(),
                            builder.toString(), "MyStreet_Main");
                }
            } else {
                Intent intent = new Intent(adapter.context, MyStreetRecomMoreActivity.class);
                intent.putExtra("type", model.type);
                // Type 10 needs all four child skus; if any one is missing, no "skus" extra is
                // sent.
                if (model.type == 10) { // 带四个商品
                    WareInfo product1 = model.getChildWare(0);
                    WareInfo product2 = model.getChildWare(1);
                    WareInfo product3 = model.getChildWare(2);
                    WareInfo product4 = model.getChildWare(3);
                    if (product1 != null && product2 != null && product3 != null && product4 != null) {
                        intent.putExtra("skus", product1.sku + "," + product2.sku + "," + product3.sku + "," + product4.sku);
                    }
                    if (model.wareInfoList2 != null) {
                        // The whole model goes along as "wares", which requires TimeLineRecom to
                        // be Serializable or Parcelable for this putExtra call to compile.
                        intent.putExtra("wares", model);
                    }
                } else {
                    WareInfo product1 = model.getChildWare(0);
                    WareInfo product2 = model.getChildWare(1);
                    if (product1 != null && product2 != null) {
                        intent.putExtra("skus", product1.sku + "," + product2.sku);
                    }
                }
                adapter.context.startActivity(intent);

                StringBuilder builder = new StringBuilder();
                builder.append(model.type).append("_").append(model.timestampText).append("_");
                // No ware is read in this branch, so the expid slot is always "null".
                builder.append(model.geneId == 0 ? "null" : model.geneId).append("_").append("null");

                JDMtaUtils.onClickWithPageId(adapter.context,
                        "MyStreet_LookMorePro", MyStreetAdapter.class.getName(),
                        builder.toString(), "MyStreet_Main");
            }
        }
    }
}
