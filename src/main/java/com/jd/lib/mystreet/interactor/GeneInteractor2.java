/*
 * Builds the request for the user's gene list and queues it behind a login check. GeneListener2
 * handles the response and posts the result events through this interactor.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

public final class GeneInteractor2 extends BaseInteractor {

    public final void clearState(int code) {
    }

    public GeneInteractor2() {
    }

    public final void cancleIO() {
    }

    public final void requestGene(BaseActivity activity) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(HostConfig.getInstance().getHost("personal_host"));
        setting.setFunctionId("getGene");
        setting.setNotifyUser(false);
        setting.setEffect(0);
        setting.setListener(new GeneListener2(this));
        // The request only enters the async pool when the login helper runs GeneTask, which adds
        // this setting.
        LoginUserHelper.getInstance().executeLoginRunnable(activity, new GeneTask(this, setting));
    }
}
