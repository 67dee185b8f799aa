package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * Gene tag screen contract, where getTagCount reports how many tag views are bound.
 */
public interface PagedListUI extends IBaseUI {
    void refresh();

    int getTagCount();

    void onNewGeneClicked(int index);

    void hideContent();
}
