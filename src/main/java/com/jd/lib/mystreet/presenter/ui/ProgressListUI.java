/*
 * UI contract adding showing and hiding of loading, plus an error state.
 */
package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

public interface ProgressListUI extends IBaseUI {
    void showLoading();

    void showError();

    void hideLoading();
}
