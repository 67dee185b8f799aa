package com.jingdong.jdsdk.mta;

import android.content.Context;

/**
 * Stand-in for the host app's click and page-view tracker. It records and sends nothing, and
 * takes a null Context (fragments report before they are attached).
 */
public class JDMtaUtils {

    public static void onClickWithPageId(Context context, String eventId, String pageName, String pageId) {
    }

    public static void onClickWithPageId(Context context, String eventId, String pageName,
                                         String eventParam, String pageId) {
    }

    public static void onClickWithPageId(Context context, String eventId, String pageName,
                                         String eventParam, String pageParam, String pageId) {
    }

    /** page is a Fragment or a class name. */
    public static void sendPagePv(Context context, Object page, String pageParam, String pageId, String shopId) {
    }
}
