package com.jingdong.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's toast helper: shows real Android toasts, posted to the main
 * thread (the cart callbacks may call it from elsewhere). The icon code is not drawn.
 */
public class ToastUtils {

    public static void shortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, false);
    }

    public static void showToastInCenter(Context context, byte icon, String message, int duration) {
        show(context, message, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, final String message, final int duration, final boolean center) {
        final Context target = context != null ? context : JdSdk.getInstance().getApplication();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(target, message, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }
}
