/*
 * Application entry point: installs MultiDex as soon as the base context is attached, then runs
 * the shared mall base-application setup in onCreate.
 */
package com.jd.lib.mystreet;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.jingdong.common.auraSetting.AuraGlobalSetting;

public class StreetApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AuraGlobalSetting.initJdMallBaseApplication(this);
    }
}
