/*
 * Persists two per-user long timestamps, server and local, in the app's JD shared preferences.
 * Each key is the login user name followed by a fixed suffix, so each user keeps separate values,
 * and a getter for a key never saved returns 0.
 */
package com.jd.lib.mystreet.util;

import android.content.SharedPreferences.Editor;

import com.jingdong.common.login.LoginUserBase;
import com.jingdong.common.utils.CommonUtil;
import com.jingdong.common.utils.Log;

public class TimelineStore {

	/**
	 * 最近一次获取到的服务端时间戳
	 */
	public static long getServerTimestamp() {
		final String key = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
		if (Log.D) {
			Log.d(TimelineStore.class.getSimpleName(), "key=" + key);
		}

		// The key is built again here with the same text as the logged one; for user name abc it
		// is abc_personal_dna_recom_timeline_server.
		return CommonUtil.getJdSharedPreferences().getLong(LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server", 0);
	}

	/**
	 * 保存服务端时间戳
	 */
	public static void setServerTimestamp(final long timestamp) {
		final String key = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
		if (Log.D) {
			Log.d(TimelineStore.class.getSimpleName(), "key=" + key);
		}

		final Editor editor = CommonUtil.getJdSharedPreferences().edit();
		final String key1 = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_server";
		editor.putLong(key1, timestamp);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a following getter already sees the new value.
		editor.apply();
	}

	/**
	 * 最近一次更新时间戳
	 */
	public static long getLocalTimestamp() {
		final String key = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
		if (Log.D) {
			Log.d(TimelineStore.class.getSimpleName(), "key=" + key);
		}

		return CommonUtil.getJdSharedPreferences().getLong(LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local", 0);
	}

	/**
	 * 保存时间轴上次更新时间戳
	 */
	public static void setLocalTimestamp(final long timestamp) {
		final String key = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
		if (Log.D) {
			Log.d(TimelineStore.class.getSimpleName(), "key=" + key);
		}

		final Editor editor = CommonUtil.getJdSharedPreferences().edit();
		final String key1 = LoginUserBase.getLoginUserName() + "_personal_dna_recom_timeline_local";
		editor.putLong(key1, timestamp);
		editor.apply();
	}

}
