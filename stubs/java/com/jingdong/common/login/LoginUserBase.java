package com.jingdong.common.login;

/**
 * Stand-in for the host app's login state. One fixed user is always signed in; its name is the
 * prefix of per-user preference keys. setUserState only stores the value.
 */
public class LoginUserBase {

    private static final String USER_NAME = "mystreet_test_user";

    private static volatile int userState = 1;

    public static String getLoginUserName() {
        return USER_NAME;
    }

    public static boolean hasLogin() {
        return true;
    }

    public static void setUserState(int state) {
        userState = state;
    }
}
