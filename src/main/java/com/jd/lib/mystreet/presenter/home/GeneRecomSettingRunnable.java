/*
 * Acts as the deferred step GeneRecomInteractor hands to LoginUserHelper: run queues the prepared
 * gene recommendation request on the asynchronous HttpGroup pool, and the parent reference is kept
 * alongside the setting.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.common.utils.HttpGroup.HttpSetting;

final class GeneRecomSettingRunnable implements Runnable {

    final GeneRecomInteractor parent;
    final HttpSetting setting;

    GeneRecomSettingRunnable(final GeneRecomInteractor parent, final HttpSetting setting) {
        this.parent = parent;
        this.setting = setting;
    }

    @Override
    public final void run() {
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }
}
