package com.jingdong.common.utils;

/**
 * Stand-in for the host app's log wrapper. D gates debug logging (off); d and e write to
 * android.util.Log.
 */
public class Log {

    public static boolean D = false;

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
