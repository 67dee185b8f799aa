/*
 * Handles a tap on a timeline module's "look more" entry. It reads the TimeLineRecom stored as the
 * clicked view's tag, builds an Intent for MyStreetRecomMoreActivity and logs the click through
 * JDMtaUtils. The recom's kind decides which extras go in: action-type recoms pass their parent
 * ware or, lacking one, their vendor entry; gene-type recoms pass the gene id and label; type 13
 * passes the vendor; all other types pass child sku lists. Every analytics label joins type,
 * timestamp text, gene id (written "null" when zero) and an expid or "null" with underscores.
 */
package com.jd.lib.mystreet.adapter;

import android.content.Intent;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.TimeLineRecom;
import com.jd.lib.mystreet.engine.entity.WareInfo;
import com.jd.lib.mystreet.view.activity.MyStreetRecomMoreActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 查看更多(点击监听)
 */
final class LookMoreClickListener implements View.OnClickListener {
    final TimeLineAdapter owner;

    LookMoreClickListener(TimeLineAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be a TimeLineRecom or null, since any other object fails the cast; a null
        // tag makes the click do nothing.
        TimeLineRecom recom = (TimeLineRecom) v.getTag();
        if (Log.D) {
            Log.d(TimeLineAdapter.TAG, "more===>" + recom);
        }
        if (recom != null) {
            // This is checked before isGeneType, so a recom for which both report true takes this
            // branch.
            if (recom.isActType()) {
                WareInfo parentInfo = recom.getParentWare();
                WareInfo wareInfo1 = recom.getChildWare(0);
                WareInfo wareInfo2 = recom.getChildWare(1);
                if (parentInfo != null) {
                    Intent intent = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                    intent.putExtra("wareInfo", parentInfo);
                    // Here the seed is the parent's sku, while the vendor branches put the shop id
                    // there, so what "seed" holds depends on the branch taken.
                    intent.putExtra("seed", parentInfo.sku);
                    intent.putExtra("type", recom.type);
                    // The skus extra is added only when both children exist, e.g. child skus "A"
                    // and "B" give "A,B"; if either is missing the extra is left out.
                    if (wareInfo1 != null && wareInfo2 != null) {
                        intent.putExtra("skus", wareInfo1.sku + "," + wareInfo2.sku);
                    }
                    owner.activity.startActivity(intent);

                    // Logged after the activity starts; e.g. type 2, timestamp text "t", geneId 0
                    // and expid "e" give "2_t_null_e".
                    JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMorePro", TimeLineAdapter.class.getName(),
                            recom.type + "_" + recom.timestampText + "_" + (recom.geneId == 0 ? "null" : recom.geneId) + "_" + parentInfo.expid,
                            "MyStreet_Main");
                } else {
                    // Without a parent ware, the action-type recom falls back to its vendor entry
                    // and is logged as a shop click; if that is also null nothing happens.
                    WareInfo wareInfo = recom.getVender();
                    if (wareInfo != null) {
                        Intent intent = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                        intent.putExtra("wareInfo", wareInfo);
                        intent.putExtra("seed", wareInfo.shopId);
                        intent.putExtra("type", recom.type);
                        owner.activity.startActivity(intent);

                        JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMoreShop", TimeLineAdapter.class.getName(),
                                recom.type + "_" + recom.timestampText + "_" + (recom.geneId == 0 ? "null" : recom.geneId) + "_" + wareInfo.expid,
                                "MyStreet_Main");
                    }
                }
            } else if (recom.isGeneType()) {
                WareInfo wareInfo1 = recom.getGeneWare(0);
                WareInfo wareInfo2 = recom.getGeneWare(1);
                Intent intent = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                intent.putExtra("type", recom.type);
                // The seed is the numeric gene id turned into a string, so a zero id is sent as
                // "0" even though the log label writes it as "null".
                intent.putExtra("seed", String.valueOf(recom.geneId));
                intent.putExtra("geneLable", recom.label);
                if (wareInfo1 != null && wareInfo2 != null) {
                    intent.putExtra("skus", wareInfo1.sku + "," + wareInfo2.sku);
                }
                owner.activity.startActivity(intent);

                JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMorePro", TimeLineAdapter.class.getName(),
                        recom.type + "_" + recom.timestampText + "_" + (recom.geneId == 0 ? "null" : recom.geneId) + "_null",
                        "MyStreet_Main");
            } else if (recom.type == 13) {
                WareInfo wareInfo = recom.getVender();
                if (wareInfo != null) {
                    Intent intent = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                    intent.putExtra("wareInfo", wareInfo);
                    intent.putExtra("seed", wareInfo.shopId);
                    intent.putExtra("type", recom.type);
                    owner.activity.startActivity(intent);

                    JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMoreShop", TimeLineAdapter.class.getName(),
                            recom.type + "_" + recom.timestampText + "_" + (recom.geneId == 0 ? "null" : recom.geneId) + "_" + wareInfo.expid,
                            "MyStreet_Main");
                }
            } else {
                Intent intent = new Intent(owner.activity, MyStreetRecomMoreActivity.class);
                intent.putExtra("type", recom.type);
                // Type 10 passes four child skus, but only when all four children are non-null;
                // the whole recom also goes in as "wares" when its wareInfoList2 is present.
                if (recom.type == 10) {
                    WareInfo wareInfo1 = recom.getChildWare(0);
                    WareInfo wareInfo2 = recom.getChildWare(1);
                    WareInfo wareInfo3 = recom.getChildWare(2);
                    WareInfo wareInfo4 = recom.getChildWare(3);
                    if (wareInfo1 != null && wareInfo2 != null && wareInfo3 != null && wareInfo4 != null) {
                        intent.putExtra("skus", wareInfo1.sku + "," + wareInfo2.sku + "," + wareInfo3.sku + "," + wareInfo4.sku);
                    }
                    if (recom.wareInfoList2 != null) {
                        intent.putExtra("wares", recom);
                    }
                } else {
                    WareInfo wareInfo1 = recom.getChildWare(0);
                    WareInfo wareInfo2 = recom.getChildWare(1);
                    if (wareInfo1 != null && wareInfo2 != null) {
                        intent.putExtra("skus", wareInfo1.sku + "," + wareInfo2.sku);
                    }
                }
                owner.activity.startActivity(intent);

                // No expid is available on this path, so the label always ends in "_null".
                JDMtaUtils.onClickWithPageId(owner.activity, "MyStreet_LookMorePro", TimeLineAdapter.class.getName(),
                        recom.type + "_" + recom.timestampText + "_" + (recom.geneId == 0 ? "null" : recom.geneId) + "_null",
                        "MyStreet_Main");
            }
        }
    }
}
