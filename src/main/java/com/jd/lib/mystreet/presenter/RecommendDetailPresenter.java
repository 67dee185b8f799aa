/*
 * Loads recommendation detail for a sku and sends the result to the attached view. setSkuId starts
 * the load on the interactor. onEvent then shows the interactor's detail when the main-data event
 * arrives, or an error when the error event arrives. Only onEvent reacts to events;
 * onEventMainThread is empty.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.interactor.RecommendDetailInteractor;
import com.jd.lib.mystreet.stub.NoopDetailCallback;
import com.jd.lib.mystreet.stub.RecommendDetailView;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;

public final class RecommendDetailPresenter extends BasePresenter<RecommendDetailView> {
  private RecommendDetailInteractor model = new RecommendDetailInteractor();
  
  /**
   * Nothing is stored; every call passes the sku straight to loadDetail.
   */
  public final void setSkuId(String skuId) {
    model.loadDetail(skuId);
  }
  
  protected final IBaseUI createNullObject() {
    return new NoopDetailCallback();
  }
  
  protected final void onAttach(IBaseUI ui) {}
  
  protected final void onDetach(IBaseUI ui) {}
  
  public final void onEvent(BaseEvent event) {
    String type = event.getType();
    byte index = -1;
    switch (type.hashCode()) {
    default:
      break;
    case -1488632888:
      if (type.equals("event_recommend_detail_main_error"))
        index = 1; 
      break;
    case 1475954154:
      if (type.equals("event_recommend_detail_main_data"))
        index = 0; 
      break;
    } 
    // Only the main-data event reaches showDetail below; the error event returns after showLoadError and
    // any other type returns silently.
    switch (index) {
    default:
      return;
    case 1:
      ((RecommendDetailView)getUI()).showLoadError();
      return;
    case 0:
      break;
    } 
    ((RecommendDetailView)getUI()).showDetail(model.getDetail());
  }
  
  public final void onEventMainThread(BaseEvent event) {}
  
  protected final void onSuspend() {}
}
