package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * Timeline contract of the similar version's LatestRecomPresenter: one callback per timeline
 * event, plus the start of a load and a refresh skipped as too recent.
 */
public interface LatestRecomView extends IBaseUI {
    void onLatestRecomLoaded();

    void onLatestRecomFailed();

    void onPreviousRecomLoaded(boolean hasMore);

    void onPreviousRecomFailed();

    void onLatestRecomEmpty();

    void onRecomCleared();

    void onDnaLabelSet();

    void onStartLoading();

    void onRefreshSkipped();
}
