package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * View of one gene's recommendation page. getEventKey is the gene id the page's events carry as
 * their message; the other three report the request's result: loaded, empty (onRetry) and
 * failed (onFinish).
 */
public interface LoadCallback extends IBaseUI {
    /**
     * DnaRecomFragment returns its gene id as text; for example, gene id 12 gives "12".
     */
    String getEventKey();

    void onRecomLoaded();

    void onRetry();

    void onFinish();
}
