package com.jingdong.jdsdk.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's network check: asks the app's ConnectivityManager, and answers
 * true when there is no app or the check cannot be made.
 */
public class NetUtils {

    public static boolean isNetworkAvailable() {
        try {
            Application app = JdSdk.getInstance().getApplication();
            if (app == null) {
                return true;
            }
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
