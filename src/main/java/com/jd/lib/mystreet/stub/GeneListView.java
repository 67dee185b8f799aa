package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * View of the gene recommendation screen: the gene list failed to load, or it loaded (showEmpty
 * then builds the gene tabs).
 */
public interface GeneListView extends IBaseUI {
    void onLoadFailed();

    /**
     * This is the success call, despite its name.
     */
    void showEmpty();
}
