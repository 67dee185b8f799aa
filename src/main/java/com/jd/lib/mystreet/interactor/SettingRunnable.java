/*
 * Runnable that, when run, adds the held HttpSetting to the async pool of a new HttpGroupUtil, so
 * the request is sent at run time rather than at construction.
 */
package com.jd.lib.mystreet.interactor;

import com.jingdong.cleanmvp.engine.HttpGroupUtil;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

final class SettingRunnable implements Runnable
{

    final RecomInteractor owner;
    final HttpSetting setting;

    SettingRunnable(RecomInteractor subob, HttpSetting httpsetting)
    {
        super();
        owner = subob;
        setting = httpsetting;
    }

    public void run()
    {
        (new HttpGroupUtil()).getHttpGroupaAsynPool().add(setting);
    }
}
