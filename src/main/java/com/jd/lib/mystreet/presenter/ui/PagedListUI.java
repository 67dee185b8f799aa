package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * Paged screen contract, where currentPage reports the index of the selected page.
 */
public interface PagedListUI extends IBaseUI {
    void refresh();

    int currentPage();

    void selectPage(int page);

    void hideContent();
}
