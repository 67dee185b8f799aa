/*
 * Loads a user's personal genes through a login-gated request and reports the outcome as
 * MyStreetEvent posts, reusing an already filled genes list instead of asking again. Callers set
 * geneId, feminine and geneType before calling loadGenes, because those fields are read only when
 * the request is built. The request listener and the task both receive this instance. clearState
 * resets the loaded flag, the shared RecomDataManager singleton and the cached list together.
 */
package com.jd.lib.mystreet.interactor;

import android.text.TextUtils;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.data.RecomDataManager;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.config.HostConfig;
import com.jingdong.jdsdk.network.toolbox.HttpSetting;

import java.util.List;

public class GeneInteractor extends BaseInteractor {
    /**
     * Static helper that posts the gene-load failure event on the interactor it is given.
     */
    static void notifyLoadFailed(GeneInteractor interactor) {
        interactor.postEvent(new MyStreetEvent("DNA_RECOM_LIST_GET_GENES_FAIL"));
    }

    @Override
    public void cancleIO() {

    }

    @Override
    public void clearState(int i) {
        // The list is emptied in place rather than set to null, so the next loadGenes finds it
        // empty and sends a fresh request.
        loaded = false;
        engine.clearState(i);
        if (genes != null) {
            genes.clear();
        }
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void markLoaded() {
        this.loaded = true;
    }

    /**
     * Stays -1 until setGeneId is called, and in that case it is sent as the string "-1".
     */
    long geneId = -1;

    public final void setGeneId(long geneId) {
        this.geneId = geneId;
    }

    private boolean feminine;

    public final void setFeminine(boolean feminine) {
        this.feminine = feminine;
    }

    private String sourceType;

    RecomDataManager engine = RecomDataManager.getInstance();
    /**
     * Set only by markLoaded and reset by clearState; loadGenes does not read it and decides by
     * the genes list alone.
     */
    boolean loaded;

    List<PersonalGene> genes;

    public final void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    private String geneType;

    public final void loadGenes(BaseActivity context) {
        // A null or empty list means no cached genes, so a request is built; otherwise the success
        // event is posted at once and nothing is sent.
        if (genes == null || genes.isEmpty()) {
            HttpSetting setting = new HttpSetting();
            setting.setHost(HostConfig.getInstance()
                    .getHost("personal_host"));
            setting.setFunctionId("getGene");
            setting.putJsonParam("geneId", String.valueOf(geneId));
            setting.putJsonParam("feminine", feminine);
            // geneType is added only when non-empty, so null and "" both leave the parameter out.
            if (!TextUtils.isEmpty(geneType)) {
                setting.putJsonParam("geneType", geneType);
            }
            setting.setNotifyUser(true);
            setting.setEffect(0);
            setting.setListener(new DnaRecomGeneListener(this));
            final LoginUserHelper loginUserHelper = LoginUserHelper.getInstance();
            // The request is not sent directly; it is wrapped in RecWaresTask and handed to
            // LoginUserHelper together with the calling activity.
            loginUserHelper.executeLoginRunnable(context, new RecWaresTask(this, setting));
        }
        else {
            if (Log.D) {
                Log.d(GeneInteractor.class.getSimpleName(), "get gene from cache");
            }
            postEvent(new MyStreetEvent("DNA_RECOM_LIST_GET_GENES_SUCC"));
        }
    }

    public final List<PersonalGene> getGenes() {
        return genes;
    }

    public final void setGeneType(String geneType) {
        this.geneType = geneType;
    }
}
