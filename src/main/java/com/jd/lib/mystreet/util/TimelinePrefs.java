/*
 * Stores two long timeline values, one for the server and one local, in the shared JD preferences.
 * Their keys are prefixed with the logged-in user name, so each user keeps separate values. The
 * getters return 0 when nothing has been stored for the current user. The setters write with
 * apply, which updates the in-memory preferences at once and persists to disk asynchronously.
 */
package com.jd.lib.mystreet.util;

import com.jingdong.common.login.LoginUserBase;
import com.jingdong.common.utils.CommonUtil;
import com.jingdong.corelib.utils.Log;

public class TimelinePrefs {

    public static long getTimelineServer() {
        // The key built here is only logged; the lookup below rebuilds the same string.
        String userKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
        if ( Log.D ) {
            Log.d(TimelinePrefs.class.getSimpleName(), "key=" + userKey);
        }
        return CommonUtil.getJdSharedPreferences().getLong(LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server", 0);
    }

    public static void setTimelineServer(long timelineServer) {
        String userKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
        if ( Log.D ) {
            Log.d(TimelinePrefs.class.getSimpleName(), "key=" + userKey);
        }
        // The key uses the user name current at call time, so a value written before a user switch
        // is not visible after it.
        CommonUtil.getJdSharedPreferences().edit().putLong(LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server", timelineServer).apply();
    }

    public static long getTimelineLocal() {
        String userKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
        if ( Log.D ) {
            Log.d(TimelinePrefs.class.getSimpleName(), "key=" + userKey);
        }
        return CommonUtil.getJdSharedPreferences().getLong(LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local", 0);
    }

    public static void setTimelineLocal(long timelineLocal) {
        String userKey = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
        if ( Log.D ) {
            Log.d(TimelinePrefs.class.getSimpleName(), "key=" + userKey);
        }
        CommonUtil.getJdSharedPreferences().edit().putLong(LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local", timelineLocal).apply();
    }
}
