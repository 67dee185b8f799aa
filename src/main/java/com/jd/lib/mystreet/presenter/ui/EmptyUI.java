/*
 * UI contract that adds nothing beyond the base UI methods.
 */
package com.jd.lib.mystreet.presenter.ui;

import com.jingdong.cleanmvp.presenter.IBaseUI;

public interface EmptyUI extends IBaseUI {
}
