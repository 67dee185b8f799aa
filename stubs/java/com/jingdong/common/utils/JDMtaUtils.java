package com.jingdong.common.utils;

import android.content.Context;

/**
 * Stand-in for the host app's click tracker (older package). It records and sends nothing, and
 * takes a null Context.
 */
public class JDMtaUtils {

    public static void onClickWithPageId(Context context, String eventId, String pageName, String pageId) {
    }

    public static void onClickWithPageId(Context context, String eventId, String pageName,
                                         String eventParam, String pageId) {
    }
}
