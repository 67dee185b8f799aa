/*
 * Presenter for the gene recommendation list screen. loadGeneRecom reads the gene id, gene type,
 * gender flag and skus from the launching Intent into a GeneInteractor, then starts the load with
 * the activity, which it keeps for reloads. onEvent turns load results into view calls. The
 * tracking methods look up gene ids by position in the interactor's gene list. Detaching clears
 * the interactor state and suspending hides the progress view.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.interactor.GeneInteractor;
import com.jd.lib.mystreet.stub.GeneListView;
import com.jd.lib.mystreet.stub.NoopRetainCallback;
import com.jd.lib.mystreet.view.activity.GeneRecomListActivity;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

public class GeneRecomListPresenter extends BasePresenter<GeneListView> {

    private GeneInteractor interactor = new GeneInteractor();

    /**
     * Saved by loadGeneRecom so that handleIntent can reload without being given an activity; it
     * is null until the first load.
     */
    private BaseActivity activity;


    @Override
    protected IBaseUI createNullObject() {
        return new NoopRetainCallback();
    }

    @Override
    protected void onAttach(IBaseUI view) {

    }

    @Override
    protected void onDetach(IBaseUI view) {
        interactor.clearState(0);
    }

    @Override
    protected void onSuspend() {
        getUI().hideProgress();
    }


    public final void loadGeneRecom(Intent intent,BaseActivity activity) {
        this.activity = activity;
        // A null Intent leaves the interactor untouched and starts no load.
        if(intent!=null){
            String geneId = intent.getStringExtra("fromGeneId");
            // The fromGeneId extra wins; geneString is read only when fromGeneId is missing or
            // empty.
            if(TextUtils.isEmpty(geneId)){
                geneId = intent.getStringExtra("geneString");
            }
            // -1 stays when no number can be read. A missing id or "abc" throws
            // NumberFormatException, and the load still runs with gene id -1.
            long fromGeneId = -1;
            try{
                fromGeneId = Long.parseLong(geneId);
            }catch ( NumberFormatException e){
                e.printStackTrace();
            }
            interactor.setGeneType(intent.getStringExtra("geneType"));
            interactor.setGeneId(fromGeneId);
            interactor.setFeminine(intent.getBooleanExtra("feminine",false));
            interactor.setSourceType(intent.getStringExtra("skus"));
            // All four setters run before loadGenes, so the request uses this Intent's values.
            interactor.loadGenes(activity);
        }
    }


    /**
     * Retry from the error tips: loads the genes again with the activity of the first load.
     */
    @Override
    public boolean handleIntent(Intent intent) {
        loadGeneRecom(intent, activity);
        return super.handleIntent(intent);
    }

    public void onEvent(BaseEvent event) {
        switch (event.getType()) {
            case "DNA_RECOM_LIST_GET_GENES_FAIL":
                getUI().onLoadFailed();
                break;
            case "DNA_RECOM_LIST_GET_GENES_SUCC":
                getUI().showEmpty();
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(BaseEvent event) {


    }


    public final void onPageSlide(Context context, int currentPos, int slideToGenePos,
            String expId) {
        try {
            String posAndId;
            // The parameter is currentPos_geneId_slideToGenePos; sliding from tab 0 to the gene at
            // position 2 with id 42 gives 0_42_2. An out-of-range position throws inside the try
            // and is logged only in debug builds.
            posAndId = currentPos + "_" + interactor.getGenes().get(slideToGenePos).geneId+"_"+slideToGenePos;
            JDMtaUtils.onClickWithPageId(context, "DNARecommendProduct_SlideToDNATag",
                    GeneRecomListActivity.class.getName(), posAndId, expId,
                    "MyShoppingDNA_LabelMain");
        } catch (Exception e) {
            if (Log.D) {
                Log.e(GeneRecomListPresenter.class.getSimpleName(), e.toString());
            }
        }
    }

    public final void onTabClick(Context context, int currentPos, String expId) {
        try {
            // The parameter is geneId_currentPos, such as 42_1; a bad index is caught the same way
            // as in onPageSlide.
            String posAndId = interactor.getGenes().get(currentPos).geneId + "_" + currentPos;
            JDMtaUtils.onClickWithPageId(context, "DNARecommendProduct_TopDNATag",
                    GeneRecomListActivity.class.getName(), posAndId, expId,
                    "MyShoppingDNA_LabelMain");
        } catch (Exception e) {
            if (Log.D) {
                Log.e(GeneRecomListPresenter.class.getSimpleName(), e.toString());
            }
        }

    }
    public final List<PersonalGene> getGenes() {
        return interactor.getGenes();
    }

    /**
     * Reports the interactor's loaded flag, which loadGenes below sets.
     */
    public final boolean hasData(){
        return interactor.isLoaded();
    }

    /**
     * Only calls markLoaded; the network load itself starts in loadGeneRecom.
     */
    public final void loadGenes(){
        interactor.markLoaded();
    }


}
