package com.jingdong.common.auraSetting;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.jingdong.jdsdk.JdSdk;

/**
 * Stand-in for the host app's global setup: it keeps the application for JdSdk and starts
 * Fresco, so SimpleDraweeViews can be built.
 */
public class AuraGlobalSetting {

    public static void initJdMallBaseApplication(Application application) {
        JdSdk.getInstance().setApplication(application);
        // This code also runs on a plain JVM (Robolectric), which has no native library folder
        // for SoLoader to scan; test mode makes SoLoader skip it, so Fresco.initialize works.
        SoLoader.setInTestMode();
        Fresco.initialize(application);
    }
}
