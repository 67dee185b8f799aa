/*
 * Loads recommendations for one gene ID and reads them back from the shared RecomDataManager
 * singleton. loadRecomByGene builds a recomWaresByGenes request to the personal host and passes it
 * to LoginUserHelper wrapped in a GeneRecomSettingRunnable, which queues it. GeneRecomListener,
 * carrying the same gene ID, stores the results under that ID and posts success or failure.
 * getCachedRecomList is static because the cache lives in the singleton, not in the interactor.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.config.Configuration;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.utils.HttpGroup.HttpSetting;

import java.util.List;

/**
 * 根据基因ID加载推荐列表的Interactor
 */
public final class GeneRecomInteractor extends BaseInteractor {

    public final void cancleIO() {

    }

    public final void clearState(int state) {

    }

    /**
     * 加载基因ID对应的推荐列表
     *
     * @param geneId       基因ID
     * @param loginContect 登录所需上下文
     */
    public final void loadRecomByGene(int geneId, BaseActivity loginContect) {
        HttpSetting setting = new HttpSetting();
        setting.setHost(Configuration.getPersonalHost());
        setting.setFunctionId("recomWaresByGenes");
        // The ID is sent in string form under "skus", e.g. gene 42 becomes "42".
        setting.putJsonParam("skus", String.valueOf(geneId));
        setting.setNotifyUser(false);
        setting.setEffect(1);
        setting.setUseCookies(true);
        // The listener keeps geneId so the response is cached under the gene that was asked for,
        // even if other genes are requested in the meantime.
        setting.setListener(new GeneRecomListener(this, geneId));
        LoginUserHelper.getInstance().executeLoginRunnable(loginContect, new GeneRecomSettingRunnable(this, setting));
    }

    /**
     * 获取指定基因ID对应的推荐列表缓存
     */
    public static List<TwoColumGeneRecomProduct> getCachedRecomList(final int geneId) {
        return RecomDataManager.getInstance().getGeneRecoms(geneId);
    }
}
