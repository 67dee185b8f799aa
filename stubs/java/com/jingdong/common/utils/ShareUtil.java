package com.jingdong.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.jingdong.common.entity.ShareInfo;

/**
 * Stand-in for the host app's share dialog. The dialog lives in the host, so this starts the
 * implicit Intent "com.jingdong.host.ShareUtil.showShareDialog" with extras "title", "content",
 * "url" and "image" (the icon url) from the ShareInfo; nothing in this module receives it.
 */
public class ShareUtil {

    public static void showShareDialog(Activity activity, ShareInfo shareInfo) {
        Intent intent = new Intent("com.jingdong.host.ShareUtil.showShareDialog");
        intent.putExtra("title", shareInfo.getTitle());
        intent.putExtra("content", shareInfo.getContent());
        intent.putExtra("url", shareInfo.getUrl());
        intent.putExtra("image", shareInfo.getIconUrl());
        activity.startActivity(intent);
    }
}
