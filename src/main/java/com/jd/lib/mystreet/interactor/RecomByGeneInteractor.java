/*
 * Requests gene-based recommendations for one sku and exposes the cached result. loadRecom builds
 * the request, attaches a GeneRecomListener that caches rows and posts events through this
 * interactor, and passes the enqueueing runnable to the login helper. getCachedRecom reads what
 * that listener stored.
 */
package com.jd.lib.mystreet.interactor;

import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.jdsdk.config.Configuration;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import java.util.List;

public final class RecomByGeneInteractor extends BaseInteractor {

    /**
     * Reads the rows GeneRecomListener saved under the same sku.
     */
    public static List<TwoColumGeneRecomProduct> getCachedRecom(int sku){
        return RecomDataManager.getInstance().getGeneRecoms(sku);
    }

    @Override
    public final void cancleIO() {

    }

    @Override
    public final void clearState(int forWhat) {

    }

    public void loadRecom(int sku, BaseActivity activity) {

        HttpSetting setting = new HttpSetting();
        setting.setHost(Configuration.getPersonalHost());
        setting.setFunctionId("recomWaresByGenes");

        // The sku is sent as a string under the "skus" JSON parameter.
        setting.putJsonParam("skus", String.valueOf(sku));

        setting.setNotifyUser(false);
        setting.setEffect(1);
        setting.setUseCookies(true);
        // The int sku widens to the listener's long, so the event payload and cache key stay the
        // same number.
        setting.setListener(new GeneRecomListener(this, sku));

        LoginUserHelper.getInstance().executeLoginRunnable(activity, new GeneRequestRunnable(this, setting));

    }

}
