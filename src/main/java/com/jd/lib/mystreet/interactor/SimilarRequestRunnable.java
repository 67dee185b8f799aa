/*
 * Queues a prepared HttpSetting on the asynchronous HttpGroup pool when run, so the caller can
 * hand the request to whatever decides when to send it.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

final class SimilarRequestRunnable implements Runnable {
    final RecomMoreInteractor presenter;
    final HttpSetting setting;

    SimilarRequestRunnable(RecomMoreInteractor presenter, HttpSetting setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public final void run() {
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }
}
