/*
 * Pages through extra recommended products for one sku and label. loadMore asks the interactor for
 * the current page at 10 items per page unless a request is in flight or the end was reached.
 * nextPage moves to the next page and clears the in-flight flag, and markNoMore stops further
 * paging. Main-thread events feed back into this state: a success is shown, a failure shows the
 * empty state, a reload retries, and a label change resets paging to page 2. The loading and
 * requesting flags are the guards that every path reads or resets.
 */
package com.jd.lib.mystreet.presenter;

import com.jd.lib.mystreet.interactor.SimilarRecomInteractor;
import com.jd.lib.mystreet.stub.SimilarRecomFragmentNullView;
import com.jd.lib.mystreet.stub.SimilarRecomFragmentView;
import com.jd.lib.mystreet.common.MyStreetEvent;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;

import java.util.ArrayList;
import java.util.List;

public final class MoreRecomPresenter extends BasePresenter<SimilarRecomFragmentView> {
  /**
   * Set true by markNoMore, and while it is true loadMore does nothing. A label change, or a
   * success event for a different label, clears it.
   */
  private boolean loading = false;
  
  private SimilarRecomInteractor model = new SimilarRecomInteractor();
  
  /**
   * Starts at 2 and goes back to 2 on a label change, so loadMore never asks for page 1.
   */
  private int page = 2;
  
  private int pageSize = 10;
  
  private List<SimilarRecomProduct> products = new ArrayList();
  
  /**
   * True while a page request is outstanding. It blocks loadMore and is cleared by nextPage, a
   * failure, a reload, a label change, or a success for another label.
   */
  private boolean requesting = false;
  
  private SimilarRecomLabel label;
  
  private String skuId;
  
  /**
   * Fetches nothing itself; the next loadMore asks for the new page. For example, page 2 becomes 3
   * and requesting goes back to false.
   */
  public final void nextPage() {
    page++;
    requesting = false;
  }
  
  public final void onEventMainThread(BaseEvent event) {
    String type = event.getType();
    byte index = -1;
    // Switching on hashCode and then checking equals maps each event type to an index. Any other
    // type leaves index at -1 and returns from the default case.
    switch (type.hashCode()) {
    case -1598315787:
      if (type.equals("SIMILAR_RECOM_LOAD_MOER_RELOAD"))
        index = 3;
      break;
    case -1977441414:
      if (type.equals("SIMILAR_RECOM_LOAD_MOER_FAIL"))
        index = 2; 
      break;
    case -1977035106:
      if (type.equals("SIMILAR_RECOM_LOAD_MOER_SUCC"))
        index = 1; 
      break;
    case 1413634901:
      if (type.equals("SIMILAR_RECOMLABEL_CHANGE"))
        index = 0; 
      break;
    }
    switch (index) {
    default:
      return;
    case 3:
      requesting = false;
      loadMore();
      return;
    case 2:
      ((SimilarRecomFragmentView)getUI()).showEmptyState();
      requesting = false;
      return;
    case 1:
      // With no label stored yet, any success is shown without checking which label it was for.
      if (label == null) {
        ((SimilarRecomFragmentView)getUI()).showRecommendations();
        return;
      } 
      if (event instanceof MyStreetEvent) {
        MyStreetEvent dataEvent = (MyStreetEvent) event;
        if (dataEvent.getData() != null && dataEvent.getData() instanceof SimilarRecomLabel) {
          SimilarRecomLabel loadedLabel = (SimilarRecomLabel) dataEvent.getData();
          // This is an identity check, so only the exact label object stored on the last change
          // counts as current. A success for any other label only clears both guards.
          if (label == loadedLabel) {
            ((SimilarRecomFragmentView)getUI()).showRecommendations();
            return;
          } 
          loading = false;
          requesting = false;
        } 
      } 
      return;
    case 0:
      break;
    }
    // The label change event carries the newly selected label
    if (event instanceof MyStreetEvent) {
      MyStreetEvent dataEvent = (MyStreetEvent) event;
      if (dataEvent.getData() != null && dataEvent.getData() instanceof SimilarRecomLabel) {
        label = (SimilarRecomLabel) dataEvent.getData();
        // Stores the label, passes it to the interactor silently, then resets paging to page 2 and
        // clears both guards. An event whose payload is not a SimilarRecomLabel changes nothing.
        model.setSelectedLabelSilently(label);
        page = 2;
        loading = false;
        requesting = false;
      } 
    } 
  }
  
  /**
   * Both guards must be false. For example, after markNoMore every call returns at once until a
   * label change.
   */
  public final void loadMore() {
    if (loading || requesting)
      return; 
    requesting = true;
    ((SimilarRecomFragmentView)getUI()).showLoading();
    model.loadSimilarProducts(skuId, label, page, pageSize);
  }
  
  public final void markNoMore() {
    loading = true;
  }
  
  /**
   * Replaces the held list reference, so getProducts returns whatever list was set last.
   */
  public final void setProducts(List<SimilarRecomProduct> products) {
    this.products = products;
  }
  
  public final List<SimilarRecomProduct> getProducts() {
    return products;
  }
  
  /**
   * Reads the interactor's own list, not the one held through setProducts.
   */
  public final List<SimilarRecomProduct> getCachedProducts() {
    return model.getProducts();
  }
  
  protected final IBaseUI createNullObject() {
    return new SimilarRecomFragmentNullView();
  }
  
  public final void setSkuId(String skuId) {
    this.skuId = skuId;
  }
  
  protected final void onAttach(IBaseUI ui) {}
  
  protected final void onDetach(IBaseUI ui) {}
  
  public final void onEvent(BaseEvent event) {}
  
  protected final void onSuspend() {}
}
