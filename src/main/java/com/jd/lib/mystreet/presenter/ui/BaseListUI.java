/*
 * UI contract for list screens, adding empty and error states.
 */
package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

public interface BaseListUI extends IBaseUI {
    void showEmpty();

    void showError();
}
