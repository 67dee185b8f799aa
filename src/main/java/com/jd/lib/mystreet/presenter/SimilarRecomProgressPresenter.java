/*
 * A presenter that also acts as its own EmptyUI and does nothing: every UI method and lifecycle
 * hook has an empty body. isRetain always returns false, and createNullObject returns null rather
 * than a null UI object.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.presenter.ui.EmptyUI;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;

import java.util.ArrayList;
import java.util.List;

public final class SimilarRecomProgressPresenter extends BasePresenter<EmptyUI> implements EmptyUI {
  private List<SimilarRecomProduct> products = new ArrayList();
  
  protected final IBaseUI createNullObject() {
    return null;
  }
  
  public final void hideProgress() {}
  
  public final boolean isRetain() {
    return false;
  }
  
  protected final void onAttach(IBaseUI ui) {}
  
  protected final void onDetach(IBaseUI ui) {}
  
  public final void onEvent(BaseEvent event) {}
  
  public final void onEventMainThread(BaseEvent event) {}
  
  protected final void onSuspend() {}
  
  public final void showProgress() {}
  
  public final void showToast(String message) {}
}
