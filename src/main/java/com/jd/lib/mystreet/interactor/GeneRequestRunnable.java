/*
 * Queues a prepared HttpSetting on the asynchronous HttpGroup pool when run. RecomByGeneInteractor
 * hands it to LoginUserHelper.executeLoginRunnable, leaving when it runs to that helper.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

final class GeneRequestRunnable implements Runnable {
    final BaseInteractor interactor;
    final HttpSetting setting;

    GeneRequestRunnable(BaseInteractor interactor, HttpSetting setting) {
        this.interactor = interactor;
        this.setting = setting;
    }

    @Override
    public final void run() {
        (new HttpGroupUtil()).getHttpGroupaAsynPool().add(setting);
    }
}
