package com.jingdong.common.utils;

import android.content.SharedPreferences;

import com.jingdong.jdsdk.utils.SharedPreferencesUtil;

/**
 * Stand-in for the host app's common helper: its preferences are the same single file that
 * SharedPreferencesUtil uses.
 */
public class CommonUtil {

    public static SharedPreferences getJdSharedPreferences() {
        return SharedPreferencesUtil.getSharedPreferences();
    }
}
