package com.jingdong.jdsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's preferences helper: reads and writes one SharedPreferences file
 * of the application.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "jd_host_preferences";

    public static SharedPreferences getSharedPreferences() {
        return JdSdk.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }
}
