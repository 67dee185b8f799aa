package com.jingdong.common.utils;

/**
 * Stand-in for the host app's older network check; it hands on to
 * com.jingdong.jdsdk.utils.NetUtils.
 */
public class NetUtils {

    public static boolean isNetworkAvailable() {
        return com.jingdong.jdsdk.utils.NetUtils.isNetworkAvailable();
    }
}
