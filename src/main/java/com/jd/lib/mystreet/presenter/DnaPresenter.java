/*
 * Presenter for the DNA gene tag screen. loadDnaData asks a DnaGeneInteractor for genes, and
 * onEvent maps the gene-failure and set-data events to the view's error and loadGenes calls. Gene
 * data is read from the GeneDataStore singleton, which the tag click handler and the static
 * accessors share. A tag click is tracked, clears the tag's red dot if the gene is new, and opens
 * the gene recommendation list.
 */
package com.jd.lib.mystreet.presenter;

import android.app.Activity;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.interactor.DnaGeneInteractor;
import com.jd.lib.mystreet.stub.DnaView;
import com.jd.lib.mystreet.stub.NoopCountCallback;
import com.jd.lib.mystreet.view.MyShoppingDnaFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

public final class DnaPresenter extends BasePresenter<DnaView> {

    private DnaGeneInteractor interactor = new DnaGeneInteractor();

    @Override
    protected final IBaseUI createNullObject() {
        return new NoopCountCallback();
    }

    @Override
    protected final void onAttach(IBaseUI view) {

    }

    @Override
    protected final void onDetach(IBaseUI view) {

    }

    @Override
    protected final void onSuspend() {

    }

    /**
     * This is EventBus's posting-thread handler, and onEventMainThread is empty, so these view
     * calls run on whichever thread posted the event.
     */
    public final void onEvent(BaseEvent event) {
        switch(event.getType()) {
            case "MY_STREET_HOME_GET_GENE_FAIL":
                getUI().onLoadError();
                break;
            case "MY_STREET_DNA_SET_DATA":
                getUI().loadGenes();
                break;
            default:
                break;

        }
    }

    public final void onEventMainThread(BaseEvent event) {


    }

    /**
     * Static, so it needs no presenter instance; the click parameter comes from
     * GeneDataStore.getBottomArrowParam().
     */
    public final static void trackBottomArrow(Activity baseAct) {
        JDMtaUtils
                .onClickWithPageId(baseAct, "MyShopingDNA_BottomArrow", MyShoppingDnaFragment.class.getName(),
                        GeneDataStore.getInstance().getBottomArrowParam(), "MyShoppingDNA_Main");
    }

    public final void onGeneTagClick(Activity baseAct, int geneIndex) {
        final List<PersonalGene> genes = GeneDataStore.getInstance().getTagGenes();
        // The index must fit both the view's DNA count and the stored tag list, so a mismatch
        // between shown tags and stored genes does nothing instead of throwing. For example, with
        // a count of 5 and 3 genes, index 4 is ignored.
        if (geneIndex >= 0 && geneIndex < getUI().getDnaCount() && geneIndex < genes.size()) {
            if (!genes.isEmpty()) {
                String sourceRid = GeneDataStore.getInstance().getSourceRid();
                PersonalGene personalGene = genes.get(geneIndex);
                // The click parameter is geneId_position_sourceRid with a 1-based position: gene
                // 42 at index 0 with rid r1 gives 42_1_r1.
                JDMtaUtils.onClickWithPageId(baseAct, "MyShopingDNA_DNAtag", MyShoppingDnaFragment.class.getName(),
                        personalGene.geneId + "_" + (geneIndex + 1) + "_" + sourceRid, "MyShoppingDNA_Main");
                // Only genes flagged as new get their red dot hidden; the gene entry itself is not
                // changed here.
                if (personalGene.isNew) {
                    getUI().hideRedDot(geneIndex);
                }
                MyStreetNavigator.openGeneRecomList(baseAct, personalGene.geneId, personalGene.feminine);
            }
        }

    }

    public final void loadDnaData(BaseActivity activity) {
        interactor.requestGene(activity);
    }

    public final static List<PersonalGene> getGeneList() {
        return GeneDataStore.getInstance().getGenes();
    }

}
