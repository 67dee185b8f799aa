/*
 * Click handler for the comment area of the main product card. It opens the product detail page on
 * its comment tab for the seed's ware id, passing the shadow SKU and a joined category id. It then
 * records a comment click event whose event parameter is an empty string.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.os.Bundle;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.RecommendDetailSeed;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.deeplinkhelper.DeeplinkProductDetailHelper;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 监听评论的点击事件
 */
final class CommentClickListener implements View.OnClickListener {
    final RecommendDetailAdapter adapter;
    final RecommendDetailSeed seed;

    CommentClickListener(RecommendDetailAdapter adapter, RecommendDetailSeed seed) {
        this.adapter = adapter;
        this.seed = seed;
    }

    @Override
    public final void onClick(View v) {
        // The three category levels are joined with semicolons; for example, levels 1, 2 and 3
        // give "1;2;3".
        StringBuilder builder = new StringBuilder();
        builder.append(seed.category1)
                .append(";")
                .append(seed.category2)
                .append(";")
                .append(seed.category3);
        String categroyId = builder.toString();
        Bundle bundle = DeeplinkProductDetailHelper.BundleBuilder.from(seed.wareId).toTabComment().shadowSku(seed.shadowSku).categroyId(categroyId).build();
        DeeplinkProductDetailHelper.startProductDetail(adapter.context, bundle);

        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_Comment",
                RecommendDetailActivity.class.getName(),
                "",
                "RecomDetail_Main");
    }
}
