package com.jingdong.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's context-free toast: a real short Android toast on the
 * application context, posted to the main thread.
 */
public class ToastUtil {

    public static void showToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(JdSdk.getInstance().getApplication(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
