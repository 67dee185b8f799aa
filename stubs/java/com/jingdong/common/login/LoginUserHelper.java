package com.jingdong.common.login;

import com.jingdong.common.BaseActivity;

/**
 * Stand-in for the host app's login gate. The fixed user of LoginUserBase is always signed in,
 * so executeLoginRunnable runs the task at once, on the calling thread.
 */
public class LoginUserHelper {

    private static final LoginUserHelper INSTANCE = new LoginUserHelper();

    public static LoginUserHelper getInstance() {
        return INSTANCE;
    }

    public void executeLoginRunnable(BaseActivity activity, Runnable task) {
        if (LoginUserBase.hasLogin()) {
            task.run();
        }
    }
}
