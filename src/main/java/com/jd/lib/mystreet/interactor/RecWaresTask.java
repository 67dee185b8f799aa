/*
 * Runnable holding a GeneInteractor and an HttpSetting; running it adds the setting to the async
 * HTTP pool, and the interactor field is not read.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

final class RecWaresTask implements Runnable {
    final GeneInteractor interactor;
    final HttpSetting setting;

    RecWaresTask(GeneInteractor interactor, HttpSetting setting) {
        this.interactor = interactor;
        this.setting = setting;
    }

    @Override
    public final void run() {
        new HttpGroupUtil().getHttpGroupaAsynPool().add(this.setting);
    }
}
