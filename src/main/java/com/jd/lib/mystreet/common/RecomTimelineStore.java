/*
 * Stores two per-user timeline values, server and local, as longs in shared preferences. Each key
 * is the logged-in user name plus a fixed suffix, so different users on one device keep separate
 * values.
 */
package com.jd.lib.mystreet.common;

import android.content.SharedPreferences;

import com.jingdong.common.login.LoginUserBase;
import com.jingdong.common.utils.CommonUtil;
import com.jingdong.corelib.utils.Log;

/**
 * 个性化 推荐 时间轴 缓存
 */
public class RecomTimelineStore {

    public static long getTimelineServer() {
        // The name is read on each call, so a value written under one login is not seen after
        // switching user; a null name yields the prefix "null".
        String timelineServerKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
        if (Log.D) {
            Log.d(RecomTimelineStore.class.getSimpleName(), "key=" + timelineServerKey);
        }
        // Returns 0 when nothing has been stored for this user.
        return CommonUtil.getJdSharedPreferences().getLong(
                timelineServerKey, 0l);
    }

    public static void setTimelineServer(long timelineServer) {
        String timelineServerKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
        if (Log.D) {
            Log.d(RecomTimelineStore.class.getSimpleName(), "key=" + timelineServerKey);
        }
        SharedPreferences sharedPreferences = CommonUtil.getJdSharedPreferences();
        // apply writes to disk asynchronously, though a read right after it already sees the new
        // value in memory.
        sharedPreferences.edit().putLong(timelineServerKey, timelineServer).apply();
    }

    public static long getTimelineLocal() {
        String timelineLocalKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
        if (Log.D) {
            Log.d(RecomTimelineStore.class.getSimpleName(), "key=" + timelineLocalKey);
        }
        return CommonUtil.getJdSharedPreferences().getLong(
                timelineLocalKey, 0l);
    }

    public static void setTimelineLocal(long timelineServer) {
        String timelineLocalKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
        if (Log.D) {
            Log.d(RecomTimelineStore.class.getSimpleName(), "key=" + timelineLocalKey);
        }
        SharedPreferences sharedPreferences = CommonUtil.getJdSharedPreferences();
        sharedPreferences.edit().putLong(timelineLocalKey, timelineServer).apply();
    }
}
