/*
 * Requests the user's gene data from the personal host and reports label and data changes as
 * StreetEvents through the interactor's own postEvent. loadDnaGene builds the request and attaches
 * a GeneRequestListener holding this interactor. It then hands the request to
 * LoginUserHelper.executeLoginRunnable inside a GeneRequestTask, with the given activity as the
 * login context. Because the two post methods are package-private, helpers in this package can
 * raise these events without a reference to the event bus.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.config.HostConfig;
import com.jingdong.common.config.HostConstants;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.utils.HttpGroup.HttpSetting;

/**
 * 加载个人基因数据的Interactor
 */
public final class DnaGeneInteractor extends BaseInteractor {
    @Override
    public final void cancleIO() {

    }

    public final void clearState(int state) {

    }

    //通知基因标签已设置
    void postSetLabelEvent() {
        postEvent(new StreetEvent("MY_STREET_DNA_SET_LABEL"));
    }

    //通知基因数据已设置
    void postSetDataEvent() {
        postEvent(new StreetEvent("MY_STREET_DNA_SET_DATA"));
    }

    /**
     * 加载基因数据
     *
     * @param loginContext 登陆所需上下文
     */
    public final void loadDnaGene(BaseActivity loginContext) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(HostConfig.getInstance().getHost(HostConstants.PERSONAL_HOST));
        //个人基因接口
        setting.setFunctionId("getGene");
        setting.setNotifyUser(false);
        setting.setEffect(0);
        setting.setListener(new GeneRequestListener(this));
        // The setting is not queued here; it only travels inside the task, so it is sent only if
        // and when executeLoginRunnable runs that task.
        LoginUserHelper.getInstance().executeLoginRunnable(loginContext, new GeneRequestTask(this, setting));
    }

}
