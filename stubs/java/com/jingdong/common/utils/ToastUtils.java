package com.jingdong.common.utils;

import android.content.Context;

/**
 * Stand-in for the host app's toast helper of the common package: the same toasts as the jdsdk
 * one, to which it hands on.
 */
public class ToastUtils {

    public static void shortToast(Context context, String message) {
        com.jingdong.jdsdk.widget.ToastUtils.shortToast(context, message);
    }

    public static void showToastInCenter(Context context, byte icon, String message, int duration) {
        com.jingdong.jdsdk.widget.ToastUtils.showToastInCenter(context, icon, message, duration);
    }
}
