/*
 * Runnable that loadLatestRecom passes to LoginUserHelper; running it adds the refresh request
 * setting to the asynchronous pool of a new HttpGroupUtil.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.common.utils.HttpGroup;

final class LatestRecomRequestTask implements Runnable {
    final TimeLineRecomInteractor interactor;
    final HttpGroup.HttpSetting setting;

    LatestRecomRequestTask(TimeLineRecomInteractor interactor, HttpGroup.HttpSetting setting) {
        this.interactor = interactor;
        this.setting = setting;
    }

    @Override
    public void run() {
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }
}
