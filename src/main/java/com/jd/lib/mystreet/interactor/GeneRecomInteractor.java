/*
 * Requests gene-based product recommendations for one gene and tab through a login-gated task
 * whose listener is built with the gene id. Finished results are read back by that same id from
 * the shared RecomDataManager singleton. The interactor keeps no fields, so its cancel and clear
 * overrides have nothing to act on.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.jdsdk.config.Configuration;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import java.util.List;

public final class GeneRecomInteractor extends BaseInteractor {
    /**
     * Posts the recommendation failure event, carrying the given message as its payload.
     */
    static void postRecomFail(GeneRecomInteractor interactor, String message) {
        interactor.postEvent(new MyStreetEvent("DNA_RECOM_LIST_GET_RECOM_FAIL", message));
    }

    @Override
    public final void cancleIO() {
    }

    @Override
    public final void clearState(int i) {
    }

    public final void loadGeneRecoms(final long geneId, BaseActivity context, String skuIds, String feminine, int tabIndex, String recommenType) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(Configuration.getPersonalHost());
        setting.setFunctionId("recomWaresByGenes");
        // geneId and tabIndex are sent as strings, while skus is passed through as the caller's
        // raw string.
        setting.putJsonParam("geneId", String.valueOf(geneId));
        setting.putJsonParam("tabIndex", String.valueOf(tabIndex));
        setting.putJsonParam("skus", skuIds);
        // Only the exact string "1" turns feminine on; "0", null or "true" all send false.
        setting.putJsonParam("feminine", TextUtils.equals("1", feminine));

        if (!TextUtils.isEmpty(recommenType)) {
            setting.putJsonParam("geneType", recommenType);
        }
        setting.setNotifyUser(false);
        setting.setEffect(1);
        setting.setUseCookies(true);
        setting.setListener(new GeneRecomListener(this,geneId));
        final LoginUserHelper loginUserHelper = LoginUserHelper.getInstance();
        loginUserHelper.executeLoginRunnable(context, new GeneRequestRunnable(this, setting));
    }

    /**
     * Static: reads the singleton store by gene id, so it needs no interactor instance.
     */
    public static List<TwoColumGeneRecomProduct> getRecomWares(long geneId) {
        return RecomDataManager.getInstance().getGeneRecoms(geneId);
    }
}
