/*
 * Pages through similar-product recommendations for one sku and an optional label. loadMore checks
 * the noMore and loading flags and asks SimilarRecomInteractor for page pageIndex of pageSize
 * items, and onEventMainThread reacts to the result events. Callers must call nextPage after using
 * a page and markNoMore at the end, since nothing else here advances pageIndex or sets noMore. A
 * label change event resets paging and stores the label both here and in the interactor.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.interactor.SimilarRecomInteractor;
import com.jd.lib.mystreet.stub.SimilarRecomFragmentNullView;
import com.jd.lib.mystreet.stub.SimilarRecomFragmentView;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.corelib.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 相似推荐详情页列表
 */
public final class SimilarRecomFragmentPresenter extends BasePresenter<SimilarRecomFragmentView> {

    /**
     * Replaced wholesale by setProducts; it is separate from the interactor's list returned by
     * getCachedProducts.
     */
    private List<SimilarRecomProduct> products = new ArrayList<>();

    private SimilarRecomInteractor model = new SimilarRecomInteractor();

    private String skuId;
    private SimilarRecomLabel selectedLabel;
    private int pageIndex = 2;//第一页在前面已经获取
    private int pageSize = 10;
    /**
     * Together these gate loadMore. loading stays true until nextPage, a fail event, a reload
     * event or a mismatched-label success clears it.
     */
    private boolean noMore = false;
    private boolean loading = false;

    public final void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    protected final IBaseUI createNullObject() {
        return new SimilarRecomFragmentNullView();
    }

    @Override
    protected final void onAttach(IBaseUI view) {

    }

    @Override
    protected final void onDetach(IBaseUI view) {

    }

    public final void onEventMainThread(BaseEvent event) {

        String type = event.getType();

        switch (type) {

            case "SIMILAR_RECOM_LOAD_MOER_SUCC":

                // With no label selected, any success is shown. With a label, the event data must
                // be the very same object (reference equality), so results tagged with another
                // label object are not shown.
                if (selectedLabel == null) {

                    getUI().showRecommendations();

                } else {

                    Object data = event instanceof MyStreetEvent ? ((MyStreetEvent) event).getData() : null;
                    // If the data is null or not a label, nothing happens and loading stays true.
                    if (data != null && data instanceof SimilarRecomLabel) {

                        SimilarRecomLabel label = (SimilarRecomLabel) data;
                        if (selectedLabel == label) {

                            getUI().showRecommendations();
                        } else {
                            if (Log.D) {
                                Log.e("SimilarRecomFragmentPresenter", "数据不符");
                            }
                            // Clearing both flags lets the next loadMore request data for the
                            // currently selected label.
                            noMore = false;
                            loading = false;
                        }
                    }
                }
                break;

            case "SIMILAR_RECOM_LOAD_MOER_FAIL":

                // Clears loading so loadMore can run again; pageIndex is unchanged, so a retry
                // asks for the same page.
                getUI().showEmptyState();
                loading = false;
                break;

            case "SIMILAR_RECOMLABEL_CHANGE":
                Object label = event instanceof MyStreetEvent ? ((MyStreetEvent) event).getData() : null;
                if (label != null && label instanceof SimilarRecomLabel) {
                    selectedLabel = ((SimilarRecomLabel) label);
                    // Only state changes here; no request is sent, and the next loadMore fetches
                    // page 2 for the new label.
                    model.setSelectedLabelSilently(selectedLabel);
                    pageIndex = 2;//第一页在前面已经获取
                    noMore = false;
                    loading = false;
                }
                break;

            case "SIMILAR_RECOM_LOAD_MOER_RELOAD":
                // loading is cleared first so that the check in loadMore passes; if noMore is set,
                // nothing is loaded.
                loading = false;
                loadMore();
                break;

            default:
                break;
        }
    }

    public final void onEvent(BaseEvent event) {

    }

    @Override
    protected final void onSuspend() {

    }

    /**
     * 加载更多
     */
    public final void loadMore() {

        // Example: after page 2 is requested, loading is true, so repeated scroll calls send
        // nothing until nextPage or an event clears it.
        if (!noMore && !loading) {
            loading = true;
            getUI().showLoading();
            model.loadSimilarProducts(skuId, selectedLabel, pageIndex, pageSize);
        }
    }

    /**
     * 无更多数据
     */
    public final void markNoMore() {
        noMore = true;
    }

    public final void setProducts(List<SimilarRecomProduct> products) {
        this.products = products;
    }

    public final List<SimilarRecomProduct> getProducts() {
        return products;
    }

    public final List<SimilarRecomProduct> getCachedProducts() {
        return model.getProducts();
    }

    public final void nextPage() {
        // Example: after page 2 is shown, this makes pageIndex 3 and unlocks loadMore for the next
        // request.
        pageIndex++;
        loading = false;
    }
}
