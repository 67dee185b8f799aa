package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The paged similar-products list as SimilarRecomFragmentPresenter drives it.
 */
public interface SimilarRecomFragmentView extends IBaseUI {

    /**
     * These are bare signals; the list reads its data elsewhere.
     */
    void showRecommendations();

    void showLoading();

    void showEmptyState();
}
