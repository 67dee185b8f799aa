package com.jingdong.common.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the host app's message-centre jump. The message centre lives in the host, so
 * this starts the implicit Intent "com.jingdong.host.JumpMessageActivityUtil.jumpToMessageCenter";
 * nothing in this module receives it.
 */
public class JumpMessageActivityUtil {

    public static void jumpToMessageCenter(Activity activity) {
        activity.startActivity(new Intent("com.jingdong.host.JumpMessageActivityUtil.jumpToMessageCenter"));
    }
}
