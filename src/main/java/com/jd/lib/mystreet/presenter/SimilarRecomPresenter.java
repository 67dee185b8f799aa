/*
 * Presents similar products for one SKU. handleIntent keeps the first "sku_id" it sees and
 * requests products for the currently selected label. buildLabels creates a pair of LabelViews per
 * label, one in each of two layouts. Each view's SimilarLabelClickListener reads and writes this
 * presenter's package-private model, skuId and autoScrollToTop directly. Interactor events are
 * mapped to SimilarRecomUI calls. The products list is owned here and is rebuilt from the
 * interactor's products by refreshProducts. onDetach and clearProducts empty it along with the
 * interactor state.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.presenter.ui.SimilarRecomNullView;
import com.jd.lib.mystreet.presenter.ui.SimilarRecomUI;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.TwoColumSimilarRecomProduct;
import com.jd.lib.mystreet.interactor.SimilarRecomInteractor;
import com.jd.lib.mystreet.view.widget.LabelView;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.corelib.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecomPresenter extends BasePresenter<SimilarRecomUI> {

    SimilarRecomInteractor model;
    String skuId;
    boolean autoScrollToTop;
    /**
     * The same list instance is kept for the presenter's lifetime, so references returned by
     * getProducts stay current.
     */
    private List<TwoColumSimilarRecomProduct> products = new ArrayList<>();


    public SimilarRecomPresenter() {
        super();
        model = new SimilarRecomInteractor();
    }

    @Override
    protected IBaseUI createNullObject() {
        return new SimilarRecomNullView();
    }

    @Override
    protected void onAttach(IBaseUI ui) {

    }

    @Override
    protected void onDetach(IBaseUI ui) {

        model.clearState(0);
        // The list is cleared along with the interactor state, so a later attach starts with no
        // products.
        products.clear();

    }
    /**
     * Reports the flag from the most recent label click: true when the clicked label sat in the
     * primary layout.
     */
    public final boolean isAutoScrollToTop() {
        if (Log.D) {
            Log.d(SimilarRecomPresenter.class.getSimpleName(), "autoScrollToTop=" + autoScrollToTop);
        }
        return autoScrollToTop;
    }

    @Override
    protected void onSuspend() {
        getUI().hideProgress();
    }

    @Override
    public boolean handleIntent(Intent intent) {
        if (Log.D) {
            Log.d(SimilarRecomPresenter.class.getSimpleName(), "handleIntent() intent=" + intent);
        }

        if (intent != null) {
            // Only the first intent sets the SKU; later intents reuse it but still trigger a new
            // request.
            if (skuId == null) {
                skuId = intent.getStringExtra("sku_id");
            }
            requestRecoms(model.getSelectedLabel());
        }
        return super.handleIntent(intent);
    }

    @Override
    public void onEvent(BaseEvent event) {
        switch (event.getType()) {
            case "SIMILAR_RECOM_GET_LABEL_FAIL":
                getUI().showError();
                break;
            case "SIMILAR_RECOM_GET_LABEL_SUCC":
                getUI().showEmpty();
                break;
            case "SIMILAR_RECOM_GET_RECOMS_FAIL":
                getUI().showError();
                break;
            case "SIMILAR_RECOM_GET_RECOMS_SUCC":
                // Per this mapping, a successful product load makes the UI clear its selection,
                // and a successful label load shows the empty state.
                getUI().clearSelection();
                break;
            case "MY_STREET_HIDE_PROGRESS":
                getUI().hideProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {

    }

    /**
     * Repeats the request for the current label and shows progress first, as handleIntent does.
     */
    public final void reselectLabel() {
        requestRecoms(model.getSelectedLabel());
    }

    private void requestRecoms(SimilarRecomLabel label) {

        getUI().showProgress();
        model.loadSimilarProducts(skuId, label, 1, 10);
    }
    public final void buildLabels(LinearLayout primaryLayout,
                                  LinearLayout secondaryLayout) {
        Context context = secondaryLayout.getContext();
        List<SimilarRecomLabel> labels = model.getLabels();
        // Builds only when at least one layout is empty; when both already have children the call
        // does nothing.
        if (!(primaryLayout.getChildCount() > 0
                && secondaryLayout.getChildCount() > 0)) {
            if (labels != null) {
                for (SimilarRecomLabel label : labels) {
                    //primaryView = [tag => labelView, ...];
                    addLabel(label, context, primaryLayout, secondaryLayout, true);
                    //secondaryView = [tag => labelView, ...];
                    addLabel(label, context, secondaryLayout, primaryLayout, false);

                }
            }
        }
    }

    private void addLabel(SimilarRecomLabel label,
                          Context context,
                          LinearLayout layout, LinearLayout anotherLayout, boolean autoScrollToTop) {
        // Labels that are null or have an empty name get no view, and the check is the same for
        // both calls, so pairs stay matched.
        if (label != null && !TextUtils.isEmpty(label.name)) {
            int size;
            if (autoScrollToTop){
                size = context.getResources().getDimensionPixelSize(MyStreetResources.DimenResources.labelSizePrimary);
            }else {
                size = context.getResources().getDimensionPixelSize(MyStreetResources.DimenResources.labelSizeSecondary);
            }
            LabelView labelView = new LabelView(context, size, size);
            labelView.setTag(label);
            labelView.setText(label.name);
            layout.addView(labelView);
            // The listener receives anotherLayout as its primary layout and this layout as its
            // secondary one, so on every view "primary" means the layout of the twin.
            labelView.setOnClickListener(new SimilarLabelClickListener(SimilarRecomPresenter.this, autoScrollToTop, anotherLayout, layout, context));
        }
    }

    public final List<TwoColumSimilarRecomProduct> getProducts(){
        return products;
    }
    /**
     * Unlike refreshProducts, this also clears the interactor state, so the next refresh has no
     * product data to rebuild from.
     */
    public final void clearProducts(){
        products.clear();
        model.clearState(0);
    }
    public final List<TwoColumSimilarRecomProduct> refreshProducts(){
        products.clear();
        // Replaces the contents rather than appending, and the converted items pair up the
        // interactor's products for the two-column layout.
        products.addAll(TwoColumSimilarRecomProduct.transToTwoColumRecomProduct(model.getProducts()));
        return products;
    }
}
