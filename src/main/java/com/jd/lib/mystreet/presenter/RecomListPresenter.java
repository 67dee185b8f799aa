/*
 * Presenter for one gene's recommendation list. requestRecom forwards the gene id, gene type,
 * skus, source type and gender to a GeneRecomInteractor, and onEvent handles the load events that
 * follow. An event is acted on only when its message equals the view's event key, so each instance
 * reacts only to events addressed to its own view. The recommended wares for a gene are read
 * statically through GeneRecomInteractor.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.entity.TwoColumGeneRecomProduct;
import com.jd.lib.mystreet.interactor.GeneRecomInteractor;
import com.jd.lib.mystreet.stub.LoadCallback;
import com.jd.lib.mystreet.stub.NoopLoadCallback;
import com.jd.lib.mystreet.view.DnaRecomFragment;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

public class RecomListPresenter extends BasePresenter<LoadCallback> {

    GeneRecomInteractor interactor = new GeneRecomInteractor();


    @Override
    protected IBaseUI createNullObject() {
        return new NoopLoadCallback();
    }

    @Override
    protected void onAttach(IBaseUI view) {

    }

    @Override
    protected void onDetach(IBaseUI view) {

    }

    @Override
    protected void onSuspend() {

    }

    public void onEvent(BaseEvent event) {
        // An empty or null message is never handled, so keyless events are only logged and
        // skipped. For example, with key gene_42, message gene_42 matches and gene_7 does not.
        if(!TextUtils.isEmpty(event.getMessage()) && getUI().getEventKey().equals(event.getMessage())) {
            if (Log.D) {
                Log.i(RecomListPresenter.class.getSimpleName(),"处理"+getUI().getEventKey());
            }
            switch (event.getType()) {
                case "DNA_RECOM_LIST_GET_RECOM_FAIL":
                    // On failure the view's loading is ended through onFinish.
                    getUI().onFinish();
                    break;
                // The SUCC event calls onRecomLoaded() and EMPTY calls onRetry(); keep this mapping in
                // step with the views.
                case "DNA_RECOM_LIST_GET_RECOM_SUCC":
                    getUI().onRecomLoaded();
                    break;
                case "DNA_RECOM_LIST_GET_RECOM_EMPTY":
                    getUI().onRetry();
                    break;
                default:
                    break;
            }
        }else {
            if (Log.D) {
                Log.i(RecomListPresenter.class.getSimpleName(),"不处理"+getUI().getEventKey());
            }
        }
    }

    public void onEventMainThread(BaseEvent event) {


    }

    public static void trackSlideUp(Context context , PersonalGene gene ,int currentTagIndex ,String ref) {
        if (gene != null){
            // The parameter is geneId_currentTagIndex, such as 42_3; a null gene sends nothing.
            String productId = String.valueOf(gene.geneId);
            String posAndId = productId + "_" +currentTagIndex;
            JDMtaUtils.onClickWithPageId(context, "DNARecommendProduct_SlideupToNextTag" , DnaRecomFragment.class.getName(),posAndId,ref
                    , "MyShoppingDNA_LabelMain");
        }
    }

    public static List<TwoColumGeneRecomProduct> getRecomWares(long geneId) {
        return GeneRecomInteractor.getRecomWares(geneId);
    }

    /**
     * The interactor takes these arguments in a different order (skus, gender, sourceType,
     * geneType), so check positions when changing either signature.
     */
    public final void requestRecom(long geneId,BaseActivity activity,String geneType,String skus,int sourceType,String gender){

        interactor.loadGeneRecoms(geneId,activity,skus,gender,sourceType,geneType);
    }

}
