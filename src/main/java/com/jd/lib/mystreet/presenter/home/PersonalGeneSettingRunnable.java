/*
 * Acts as the deferred step PersonalGeneInteractor hands to LoginUserHelper: run queues the
 * prepared getGene request on the asynchronous HttpGroup pool, and the parent reference is stored
 * with it.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.common.utils.HttpGroup.HttpSetting;

final class PersonalGeneSettingRunnable implements Runnable {

    final PersonalGeneInteractor parent;

    final HttpSetting setting;

    PersonalGeneSettingRunnable(PersonalGeneInteractor parent, HttpSetting setting) {
        this.parent = parent;
        this.setting = setting;
    }

    @Override
    public final void run() {
        //拉取个人基因列表
        new HttpGroupUtil().getHttpGroupaAsynPool().add(setting);
    }
}
