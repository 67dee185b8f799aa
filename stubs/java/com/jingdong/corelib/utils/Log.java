package com.jingdong.corelib.utils;

/**
 * Stand-in for the host app's core log wrapper. D and E gate debug and error logging (both off);
 * d, e and i write to android.util.Log.
 */
public class Log {

    public static boolean D = false;

    public static boolean E = false;

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }
}
