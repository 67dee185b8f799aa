package com.jingdong.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.jingdong.jdsdk.network.toolbox.HttpGroup;

/**
 * Stand-in for the host app's user-profile cache. init and requestPersonalInfo answer later on
 * the main thread, never inside the call: the profile becomes available, then the listener's
 * onEnd runs. The profile is this stand-in's fixed signed-in user; its avatar is a 1x1 grey PNG
 * in a data: url, so showing it needs no network.
 */
public class PersonalInfoManager {

    public interface PersonalInfoRequestListener {
        void onEnd();

        void onError();
    }

    private static final PersonalInfoManager INSTANCE = new PersonalInfoManager();

    private static final String NICK_NAME = "mystreet_test_user";
    private static final String USER_CLASS = "注册会员";
    private static final String AVATAR_URL = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC";
    private static final int GENDER = 1;

    private volatile boolean available;

    public static PersonalInfoManager getInstance() {
        return INSTANCE;
    }

    public static void requestPersonalInfo(HttpGroup httpGroup, PersonalInfoRequestListener listener) {
        INSTANCE.init(listener);
    }

    public void init(final PersonalInfoRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                available = true;
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
    }

    public boolean isAvailable() {
        return available;
    }

    public String getNickName() {
        return NICK_NAME;
    }

    public String getUclass() {
        return USER_CLASS;
    }

    public String getAvatarUrl() {
        return AVATAR_URL;
    }

    public int getGender() {
        return GENDER;
    }
}
