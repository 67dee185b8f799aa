/*
 * Click handler for an article row in the recommend detail list. It hands the row's channel jump
 * URL to the system as an ACTION_VIEW intent, started from the adapter's context. It then logs a
 * list click carrying the row's source value.
 */
package com.jd.lib.mystreet.recommend.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jd.lib.mystreet.engine.entity.RecommendDetailList;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * 监听频道的点击跳转
 */
final class ChannelJumpClickListener implements View.OnClickListener {
    final RecommendDetailAdapter adapter;
    final RecommendDetailList listItem;

    ChannelJumpClickListener(RecommendDetailAdapter adapter, RecommendDetailList listItem) {
        this.adapter = adapter;
        this.listItem = listItem;
    }

    @Override
    public final void onClick(View v) {

        String url = listItem.channelJumpUrl;

        // The adapter's context is cast to BaseActivity, so this listener only works when the
        // adapter was built with such an activity.
        BaseActivity activity = (BaseActivity) adapter.context;

        // If parsing the URL or starting the intent throws, the exception is printed and the click
        // is still logged below.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JDMtaUtils.onClickWithPageId(adapter.context,
                "RecomDetail_List",
                RecommendDetailActivity.class.getName(),
                listItem.sourceValue,
                "RecomDetail_Main");
    }
}
