/*
 * Backs a screen listing products similar to one sku, with labels, a seed product, a shop and
 * tabs. handleIntent takes sku_id from the intent and loads the first page for the interactor's
 * selected label, and onEventMainThread turns the interactor's result events into view calls. The
 * presenter keeps its own products and tabs lists, refilled from the interactor by refreshProducts
 * and loadTabs, and onDetach empties both along with the interactor's state. buildLabelViews fills
 * a label container once with clickable chips.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomSeedProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.engine.entity.TabInfo;
import com.jd.lib.mystreet.interactor.SimilarRecomInteractor;
import com.jd.lib.mystreet.stub.SimilarRecomListNullView;
import com.jd.lib.mystreet.stub.SimilarRecomListView;
import com.jd.lib.mystreet.view.widget.SimilarRecomLabel2;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.corelib.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecomListPresenter extends BasePresenter<SimilarRecomListView> {

    /**
     * Every request from this presenter uses page 1 with 10 items; loadProductsByLabel passes
     * these fixed values.
     */
    private final int pageNum = 1;

    private final int pageSize = 10;

    SimilarRecomInteractor model;

    private List<SimilarRecomProduct> products;

    private List<TabInfo> tabs;

    String skuId;

    boolean autoScrollToTop;

    public SimilarRecomListPresenter() {
        model = new SimilarRecomInteractor();
        products = new ArrayList<>();
        tabs = new ArrayList<>();
    }

    final public boolean isAutoScrollToTop() {
        if (Log.D) {
            Log.d(SimilarRecomListPresenter.class.getSimpleName(), "autoScrollToTop=" + autoScrollToTop);
        }
        return autoScrollToTop;
    }

    @Override
    protected IBaseUI createNullObject() {
        return new SimilarRecomListNullView();
    }

    @Override
    protected void onAttach(IBaseUI view) {

    }

    @Override
    protected void onDetach(IBaseUI view) {
        model.clearState(0);
        products.clear();
        tabs.clear();
    }

    @Override
    protected void onSuspend() {
        // Hides the progress indicator that loadProductsByLabel shows, so it does not stay on
        // screen while suspended.
        getUI().hideProgress();
    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public boolean handleIntent(Intent intent) {

        if (Log.D) {
            Log.d(SimilarRecomListPresenter.class.getSimpleName(), "handleIntent() intent=" + intent);
        }

        if (null != intent) {
            // Only the first value is kept, so later intents cannot change the sku; a missing
            // extra leaves it null, and the next intent tries again.
            if (null == skuId) {
                skuId = intent.getStringExtra("sku_id");
            }
            // Runs for every non-null intent, even when skuId is still null.
            loadProductsByLabel(model.getSelectedLabel());

        }
        return super.handleIntent(intent);
    }

    public void onEventMainThread(BaseEvent event) {
        String type = event.getType();
        switch (type) {

            case "SIMILAR_RECOM_GET_LABEL_SUCC":

                getUI().showLabels();
                break;

            case "SIMILAR_RECOM_GET_LABEL_FAIL":
                getUI().onLoadFailed();
                break;

            case "SIMILAR_RECOM_GET_RECOMS_SUCC":
                // Defaults to false when there is no bundle or the key is absent.
                boolean hasFloorShop = false;
                if (null != event.getBundle()) {
                    hasFloorShop = event.getBundle().getBoolean("hasFloorShop", false);
                }
                getUI().onSimilarLoaded(hasFloorShop, skuId);
                break;

            case "SIMILAR_RECOM_GET_RECOMS_FAIL":
                getUI().showError();
                break;

            case "SIMILAR_RECOM_GET_SEED_SUCC":
                getUI().bindSeedProduct();
                break;

            case "SIMILAR_RECOM_GET_SHOP_SUCC":
                getUI().bindShop();
                break;

            case "MY_STREET_HIDE_PROGRESS":
                getUI().hideProgress();
                break;

            default:
                break;
        }
    }

    public final void reloadProducts() {
        loadProductsByLabel(model.getSelectedLabel());
    }

    private void loadProductsByLabel(SimilarRecomLabel label) {
        getUI().showProgress();
        model.loadSimilarProducts(skuId, label, pageNum, pageSize);
    }

    public final void buildLabelViews(LinearLayout labelContainer) {

        Context context = labelContainer.getContext();

        SimilarRecomLabel2 labelView;

        List<SimilarRecomLabel> list = model.getLabels();

        // Chips are built only into an empty container, so calling this again once it is filled
        // does nothing; a null label list also does nothing.
        if (labelContainer.getChildCount() <= 0 && list != null) {

            for (SimilarRecomLabel tag : list) {

                // Labels that are null or have no name get no chip.
                if (tag == null || TextUtils.isEmpty(tag.name)) {
                    continue;
                }

                int topPadding = context.getResources().getDimensionPixelSize(R.dimen.similar_label_flow_container_margintop);

                // The same dimension is passed for both padding arguments.
                labelView = new SimilarRecomLabel2(context, topPadding, topPadding);

                labelView.setTag(tag);
                labelView.setLabelText(tag.name);

                // Only a label named "全部" starts checked; if none has that name, no chip is
                // checked.
                if (TextUtils.equals("全部", tag.name)) {
                    labelView.setChecked(true);
                }
                labelContainer.addView(labelView);

                // Each chip gets its own listener holding this presenter, the container and the
                // context.
                labelView.setOnClickListener(new LabelClickListener(this, labelContainer, context));
            }
        }
    }


    public final List<SimilarRecomProduct> getProducts() {
        return products;
    }

    public final SimilarRecomSeedProduct getSeedProduct() {
        return model.getSeedProduct();
    }

    /**
     * 外部刷新
     */
    public final List<SimilarRecomProduct> refreshProducts() {
        // Clearing and refilling the same list, instead of replacing it, keeps any list already
        // returned by getProducts up to date.
        products.clear();
        products.addAll(model.getProducts());
        return products;
    }

    /**
     * 加载tab列表
     */
    public final void loadTabs() {
        tabs.clear();
        if (Log.D) {
            Log.d("DEV", String.valueOf(model.getTabs().size()));
        }
        // If the interactor has no tabs, the list stays empty after the clear above.
        if (model != null && !model.getTabs().isEmpty()) {
            tabs.addAll(model.getTabs());
        }
    }

    public final List<TabInfo> getTabs() {
        return tabs;
    }


    public final SimilarRecomShop getShop() {
        return model.getShop();
    }
}
