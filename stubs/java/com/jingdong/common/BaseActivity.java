package com.jingdong.common;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jingdong.jdsdk.network.toolbox.HttpGroup;

/**
 * Stand-in for the host app's activity base. post() runs a task on the main looper (callers
 * use it from fragments and worker threads); the two request-pool getters hand out a new
 * request queue; a subclass that sets statusBarTransparentEnable before super.onCreate gets a
 * transparent status bar with its content laid out behind it.
 */
public class BaseActivity extends FragmentActivity {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected boolean statusBarTransparentEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (statusBarTransparentEnable) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public HttpGroup getHttpGroupaAsynPool() {
        return new HttpGroup();
    }

    public HttpGroup getHttpGroupWithNPSGroup() {
        return new HttpGroup();
    }

    /** The host's automatic page-view report; this stand-in reports nothing. */
    public void setUseBasePV(boolean useBasePV) {
    }
}
