package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

/**
 * Runnable handed to the login helper. When it runs, it queues the timeline request on the
 * asynchronous HTTP pool.
 */
final class RecomTask implements Runnable {
    final TimeLineInteractor interactor;
    final HttpSetting setting;

    RecomTask(TimeLineInteractor interactor, HttpSetting setting) {
        this.interactor = interactor;
        this.setting = setting;
    }

    @Override
    public final void run() {
        (new HttpGroupUtil()).getHttpGroupaAsynPool().add(this.setting);
    }
}
