/*
 * Similar-product screen contract; LabelClickListener drives hideLoading and setLabelSelected on
 * it when a label is tapped.
 */
package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

public interface SimilarRecomUI extends IBaseUI {
    void showLoading();

    void setLabelSelected(boolean selected);

    void showEmpty();

    void showError();

    void clearSelection();

    void hideLoading();
}
