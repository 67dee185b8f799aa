/*
 * UI contract for recommendation lists, adding empty and error states.
 */
package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

public interface RecomListUI extends IBaseUI {
    void showEmpty();

    void showError();
}
