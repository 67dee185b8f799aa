/*
 * Holds the user's gene list, the selected gene ID and a loaded flag, and fetches the list from
 * the personal host only when none is held. loadGenes either reuses a non-empty list, posting the
 * success event at once, or sends the getGene request through LoginUserHelper wrapped in a
 * PersonalGeneSettingRunnable. PersonalGeneListener then stores the list, moving the gene matching
 * selectedGeneId to the front. setSelectedGeneId has to be called before that response arrives to
 * affect the ordering. clearState empties the list and the shared recommendation cache, so the
 * next loadGenes goes to the network.
 */
package com.jd.lib.mystreet.presenter.home;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jd.lib.mystreet.util.StreetEvent;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.config.HostConfig;
import com.jingdong.common.config.HostConstants;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.utils.HttpGroup.HttpSetting;
import com.jingdong.common.utils.Log;

import java.util.List;

/**
 * 个人基因Interactor
 */
@SuppressWarnings("all")
public class PersonalGeneInteractor extends BaseInteractor {
    /**
     * 基因列表
     */
    List<PersonalGene> genes;
    /**
     * 选中基因ID，-1代表未指定选中基因
     */
    int selectedGeneId = -1;
    /**
     * 基因推荐数据缓存
     */
    RecomDataManager geneRecomCache = RecomDataManager.getInstance();
    //已加载标志位
    boolean loaded = false;

    /**
     * The flag is set only by markLoaded and reset only by clearState; request handling here does
     * not touch it.
     */
    public final boolean isLoaded() {
        return loaded;
    }

    public final void markLoaded() {
        loaded = true;
    }

    @Override
    public void cancleIO() {

    }

    @Override
    public void clearState(int state) {
        loaded = false;
        // Passes the state on to the RecomDataManager singleton, the same cache
        // GeneRecomInteractor reads, so the reset reaches beyond this interactor.
        geneRecomCache.clearState(state);
        if (null != genes) {
            // Emptied in place; anyone holding the list from getGenes sees it empty as well.
            genes.clear();
        }
    }

    /**
     * 设置当前选中的基因
     */
    public final void setSelectedGeneId(int geneId) {
        this.selectedGeneId = geneId;
    }

    public final void loadGenes(BaseActivity loginContext) {
        // On a cache hit the success event is posted before loadGenes returns, and selectedGeneId
        // is not reapplied to the cached order.
        if (null != genes && !genes.isEmpty()) {
            if (Log.D) {
                Log.d(PersonalGeneInteractor.class.getSimpleName(), "get gene from cache");
            }
            //重复获取基因时，直接使用当前的基因列表数据
            postEvent(new StreetEvent("DNA_RECOM_LIST_GET_GENES_SUCC"));
        } else {
            HttpSetting setting = new HttpSetting();
            setting.setHost(HostConfig.getInstance().getHost(HostConstants.PERSONAL_HOST));
            //个人基因接口
            setting.setFunctionId("getGene");
            // Unlike the getGene request in DnaGeneInteractor, this one sets notifyUser to true.
            setting.setNotifyUser(true);
            setting.setEffect(0);
            setting.setListener(new PersonalGeneListener(this));
            LoginUserHelper.getInstance().executeLoginRunnable(loginContext, new PersonalGeneSettingRunnable(this, setting));
        }
    }

    /**
     * Returns the live list itself; null until a first successful response has stored one.
     */
    public final List<PersonalGene> getGenes() {
        return genes;
    }
}
