/*
 * Runnable that, when run, adds the prepared HTTP setting to the asynchronous pool of a new
 * HttpGroupUtil; the presenter is only stored.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.common.utils.HttpGroup;

final class GeneRequestTask implements Runnable {
    final DnaGeneInteractor presenter;
    final HttpGroup.HttpSetting setting;

    GeneRequestTask(DnaGeneInteractor presenter, HttpGroup.HttpSetting setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public void run() {
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }
}
