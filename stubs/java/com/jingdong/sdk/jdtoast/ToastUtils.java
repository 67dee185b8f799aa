package com.jingdong.sdk.jdtoast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's toast SDK: showToastInCenter shows a real, centred, short Android
 * toast, posted to the main thread.
 */
public class ToastUtils {

    public static void showToastInCenter(Context context, final String message) {
        final Context target = context != null ? context : JdSdk.getInstance().getApplication();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(target, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
