/*
 * Runnable that adds a prepared HttpSetting to the async HTTP pool. GeneInteractor2 hands it to
 * the login helper, so the request starts only when that runnable runs.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

final class GeneTask implements Runnable {
    final BaseInteractor interactor;
    final HttpSetting setting;

    GeneTask(BaseInteractor interactor, HttpSetting setting) {
        this.interactor = interactor;
        this.setting = setting;
    }

    @Override
    public final void run() {
        (new HttpGroupUtil()).getHttpGroupaAsynPool().add(this.setting);
    }
}
