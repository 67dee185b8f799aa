package com.jingdong.jdsdk;

import android.app.Application;

/**
 * Stand-in for the host app's SDK singleton: it holds the Application that
 * AuraGlobalSetting.initJdMallBaseApplication stored, for code that has no Context of its own.
 */
public class JdSdk {

    private static final JdSdk INSTANCE = new JdSdk();

    private volatile Application application;

    public static JdSdk getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
