/*
 * Wraps a prepared "more recommendations" HttpSetting for later execution: run queues it on the
 * asynchronous HttpGroup pool, and the RecomInteractor reference travels with it.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.common.utils.HttpGroup.HttpSetting;

final class MoreRecomSettingRunnable implements Runnable {
    final RecomInteractor presenter;
    final HttpSetting setting;

    MoreRecomSettingRunnable(RecomInteractor presenter, final HttpSetting setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public final void run() {
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }
}
