/*
 * Handles taps on a timeline card's "more" link by opening MyStreetRecomMoreActivity and then
 * reporting the click. The TimeLineRecom kept as the view's tag decides the branch. Act-type cards
 * send a parent ware, or else a vendor. Gene-type cards send the gene id and label. Type 13 sends
 * a vendor. Every other type sends only its type plus the skus of its child wares. Each report
 * parameter joins the type, timestamp text, gene id and an expid or "null" with underscores.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Intent;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class MoreClickListener implements View.OnClickListener {
    final TimelineAdapter owner;

    MoreClickListener(TimelineAdapter timelineAdapter) {
        owner = timelineAdapter;
    }

    /**
     * A null tag does nothing: no page opens and nothing is reported.
     */
    public final void onClick(View view) {
        TimeLineRecom recom = (TimeLineRecom) view.getTag();
        if (Log.D) {
            Log.d(TimelineAdapter.TAG, "more===>" + recom);
        }
        if (recom != null) {
            // Act-type cards prefer the parent ware; the vendor path runs only when it is null,
            // and with both null the tap does nothing.
            if (recom.isActType()) {
                WareInfo parentWare = recom.getParentWare();
                WareInfo childWare = recom.getChildWare(0);
                WareInfo childWare2 = recom.getChildWare(1);
                if (parentWare != null) {
                    Intent intent = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                    intent.putExtra("wareInfo", parentWare);
                    intent.putExtra("seed", parentWare.sku);
                    intent.putExtra("type", recom.type);
                    // The skus extra is sent only when both of the first two child wares exist;
                    // skus 100 and 200 give "100,200", and with either missing the extra is left
                    // out.
                    if (childWare != null && childWare2 != null) {
                        intent.putExtra("skus", childWare.sku + "," + childWare2.sku);
                    }
                    owner.activity.startActivity(intent);
                    StringBuilder builder = new StringBuilder();
                    // A geneId of 0 is written as "null": type 5, timestamp text "T", geneId 0 and
                    // expid "e" give "5_T_null_e", while geneId 7 gives "5_T_7_e".
                    builder.append(recom.type).append("_").append(recom.timestampText).append("_").append(recom.geneId == 0 ? "null" : Integer.valueOf(recom.geneId)).append("_").append(parentWare.expid);
                    JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMorePro", TimelineAdapter.class.getName(), builder.toString(), "MyStreet_Main");
                    // Returning here keeps the vendor path from also running after a parent ware
                    // was opened.
                    return;
                }
                WareInfo vender = recom.getVender();
                if (vender != null) {
                    Intent intent2 = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                    intent2.putExtra("wareInfo", vender);
                    // For vendors the seed is the shop id rather than a sku, and the event name
                    // switches to the shop variant.
                    intent2.putExtra("seed", vender.shopId);
                    intent2.putExtra("type", recom.type);
                    owner.activity.startActivity(intent2);
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(recom.type).append("_").append(recom.timestampText).append("_").append(recom.geneId == 0 ? "null" : Integer.valueOf(recom.geneId)).append("_").append(vender.expid);
                    JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMoreShop", TimelineAdapter.class.getName(), builder2.toString(), "MyStreet_Main");
                }
            } else if (recom.isGeneType()) {
                WareInfo geneWare = recom.getGeneWare(0);
                WareInfo geneWare2 = recom.getGeneWare(1);
                Intent intent3 = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                intent3.putExtra("type", recom.type);
                // Gene cards use the gene id as the seed, so a geneId of 0 is sent as "0" here
                // even though the report writes it as "null".
                intent3.putExtra("seed", String.valueOf(recom.geneId));
                intent3.putExtra("geneLable", recom.label);
                if (geneWare != null && geneWare2 != null) {
                    intent3.putExtra("skus", geneWare.sku + "," + geneWare2.sku);
                }
                owner.activity.startActivity(intent3);
                StringBuilder builder3 = new StringBuilder();
                // Gene cards pass no ware of their own, so the last report field is the literal
                // "null".
                builder3.append(recom.type).append("_").append(recom.timestampText).append("_").append(recom.geneId == 0 ? "null" : Integer.valueOf(recom.geneId)).append("_null");
                JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMorePro", TimelineAdapter.class.getName(), builder3.toString(), "MyStreet_Main");
            } else if (recom.type == 13) {
                WareInfo vender2 = recom.getVender();
                if (vender2 != null) {
                    Intent intent4 = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                    intent4.putExtra("wareInfo", vender2);
                    intent4.putExtra("seed", vender2.shopId);
                    intent4.putExtra("type", recom.type);
                    owner.activity.startActivity(intent4);
                    StringBuilder builder4 = new StringBuilder();
                    builder4.append(recom.type).append("_").append(recom.timestampText).append("_").append(recom.geneId == 0 ? "null" : Integer.valueOf(recom.geneId)).append("_").append(vender2.expid);
                    JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMoreShop", TimelineAdapter.class.getName(), builder4.toString(), "MyStreet_Main");
                }
            } else {
                Intent intent5 = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                intent5.putExtra("type", recom.type);
                // Type 10 sends the skus of four child wares, and only when all four exist; other
                // types send two.
                if (recom.type == 10) {
                    WareInfo childWare3 = recom.getChildWare(0);
                    WareInfo childWare4 = recom.getChildWare(1);
                    WareInfo childWare5 = recom.getChildWare(2);
                    WareInfo childWare6 = recom.getChildWare(3);
                    if (childWare3 != null && childWare4 != null && childWare5 != null && childWare6 != null) {
                        intent5.putExtra("skus", childWare3.sku + "," + childWare4.sku + "," + childWare5.sku + "," + childWare6.sku);
                    }
                    // The whole card is attached as "wares" only when its second ware list is set.
                    if (recom.wareInfoList2 != null) {
                        intent5.putExtra("wares", recom);
                    }
                } else {
                    WareInfo childWare7 = recom.getChildWare(0);
                    WareInfo childWare8 = recom.getChildWare(1);
                    if (childWare7 != null && childWare8 != null) {
                        intent5.putExtra("skus", childWare7.sku + "," + childWare8.sku);
                    }
                }
                owner.activity.startActivity(intent5);
                StringBuilder builder5 = new StringBuilder();
                builder5.append(recom.type).append("_").append(recom.timestampText).append("_").append(recom.geneId == 0 ? "null" : Integer.valueOf(recom.geneId)).append("_null");
                JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMorePro", TimelineAdapter.class.getName(), builder5.toString(), "MyStreet_Main");
            }
        }
    }
}
