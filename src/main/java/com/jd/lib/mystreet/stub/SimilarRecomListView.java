/*
 * Callbacks a presenter uses to drive the similar-products screen. Only onSimilarLoaded carries
 * data: a mode flag and the label tip text.
 */
package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The similar-products screen as SimilarRecomListPresenter drives it.
 */
public interface SimilarRecomListView extends IBaseUI {

    void onLoadFailed();

    void showLabels();

    void onLoadStart();

    void showError();

    void onSimilarLoaded(boolean isSimilar, String labelTip);

    void showDefaultLabelTip();

    void bindSeedProduct();

    void bindShop();
}
