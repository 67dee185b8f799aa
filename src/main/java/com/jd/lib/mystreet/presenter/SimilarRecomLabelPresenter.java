/*
 * Runs the similar-products screen. It reads the sku from the launch intent, requests the first
 * page of recommendations for the model's current label, and turns model events into view
 * callbacks. Once data arrives, the view pulls products, tabs, seed product and shop through
 * getters, and bindLabels builds one clickable label view per named label into a row. Detaching
 * clears the model state and empties the local product and tab lists.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.mvp.model.SimilarRecomModel;
import com.jd.lib.mystreet.mvp.view.SimilarRecomLabelNullView;
import com.jd.lib.mystreet.mvp.view.SimilarRecomLabelView;
import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomSeedProduct;
import com.jd.lib.mystreet.engine.entity.SimilarRecomShop;
import com.jd.lib.mystreet.engine.entity.TabInfo;
import com.jd.lib.mystreet.view.widget.SimilarLabelView;
import com.jingdong.cleanmvp.common.BaseEvent;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.corelib.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecomLabelPresenter extends BasePresenter<SimilarRecomLabelView> {
  /**
   * Taken from the first intent that carries it; later intents do not overwrite it once it is set.
   */
  String skuId;
  
  private final int startPage = 1;
  
  private final int pageSize = 10;
  
  private final String allLabel = "全部";
  
  /**
   * Nothing in this class sets it, so it stays false unless code elsewhere in the package assigns
   * it.
   */
  boolean autoScrollToTop;
  
  SimilarRecomModel model = new SimilarRecomModel();
  
  private List<SimilarRecomProduct> products = new ArrayList();
  
  private List<TabInfo> tabs = new ArrayList();
  
  public final boolean isAutoScrollToTop() {
    if (Log.D)
      Log.d(SimilarRecomLabelPresenter.class.getSimpleName(), "autoScrollToTop=" + autoScrollToTop); 
    return autoScrollToTop;
  }
  
  /**
   * A null intent skips the load. Any other intent starts a load for the current label, even when
   * skuId was already set.
   */
  public boolean handleIntent(Intent intent) {
    if (Log.D)
      Log.d(SimilarRecomLabelPresenter.class.getSimpleName(), "handleIntent() intent=" + intent); 
    if (intent != null) {
      if (this.skuId == null)
        this.skuId = intent.getStringExtra("sku_id"); 
      loadRecommends(this.model.getCurrentLabel());
    } 
    return super.handleIntent(intent);
  }
  
  public void onEvent(BaseEvent event) {
    if (event.getType().equals("SIMILAR_RECOM_GO_TOP"))
      ((SimilarRecomLabelView)getUI()).scrollToTop(); 
  }
  
  /**
   * Unknown event types return before the second switch. Recommendations success is the only case
   * that falls through to read the bundle.
   */
  public void onEventMainThread(BaseEvent event) {
    boolean bool;
    String type = event.getType();
    byte index = -1;
    switch (type) {
      case "SIMILAR_RECOM_GET_SHOP_SUCC":
        index = 3;
        break;
      case "MY_STREET_HIDE_PROGRESS":
        index = 4;
        break;
      case "SIMILAR_RECOM_GET_LABEL_FAIL":
        index = 0;
        break;
      case "SIMILAR_RECOM_GET_LABEL_SUCC":
        index = 1;
        break;
      case "SIMILAR_RECOM_GET_RECOMS_FAIL":
        index = 2;
        break;
      case "SIMILAR_RECOM_GET_SEED_SUCC":
        index = 5;
        break;
      case "SIMILAR_RECOM_GET_RECOMS_SUCC":
        index = 6;
        break;
      default:
        return;
    }
    switch (index) {
      default:
        return;
      case 5:
        ((SimilarRecomLabelView)getUI()).onSeedLoadSuccess();
        return;
      case 4:
        ((SimilarRecomLabelView)getUI()).hideProgress();
        return;
      case 3:
        ((SimilarRecomLabelView)getUI()).onShopLoadSuccess();
        return;
      case 2:
        ((SimilarRecomLabelView)getUI()).onRecommendsLoadFail();
        return;
      case 1:
        ((SimilarRecomLabelView)getUI()).onLabelLoadSuccess();
        return;
      case 0:
        ((SimilarRecomLabelView)getUI()).onLabelLoadFail();
        return;
      case 6:
        break;
    } 
    // hasFloorShop defaults to false when the event has no bundle or the bundle lacks the key.
    if (event.getBundle() != null) {
      bool = event.getBundle().getBoolean("hasFloorShop", false);
    } else {
      bool = false;
    } 
    ((SimilarRecomLabelView)getUI()).onRecommendsLoadSuccess(bool, this.skuId);
  }
  
  protected void onAttach(IBaseUI ui) {}
  
  /**
   * Hides any progress shown by loadRecommends when the presenter is suspended.
   */
  protected void onSuspend() {
    ((SimilarRecomLabelView)getUI()).hideProgress();
  }
  
  public final void reloadCurrentLabel() {
    loadRecommends(this.model.getCurrentLabel());
  }
  
  /**
   * Shows progress, then always requests page 1 with size 10, the same values held in startPage
   * and pageSize.
   */
  private void loadRecommends(SimilarRecomLabel label) {
    ((SimilarRecomLabelView)getUI()).showProgress();
    this.model.requestRecommends(this.skuId, label, 1, 10);
  }
  
  /**
   * Builds the label row only once: if the layout already has children it is left alone, so repeat
   * calls add no duplicates. Null labels and labels with an empty name are skipped. Each view is
   * tagged with its label object so it can be found by tag later, and the "全部" label starts
   * selected.
   */
  public final void bindLabels(LinearLayout layout) {
    Context context = layout.getContext();
    List<SimilarRecomLabel> list = this.model.getLabels();
    if (layout.getChildCount() > 0)
      return; 
    if (list != null)
      for (SimilarRecomLabel label : list) {
        if (label != null && !TextUtils.isEmpty(label.name)) {
          // The same dimension is passed for both margin arguments.
          int margin = context.getResources().getDimensionPixelSize(R.dimen.similar_label_flow_container_margintop);
          SimilarLabelView similarLabelView = new SimilarLabelView(context, margin, margin);
          similarLabelView.setTag(label);
          similarLabelView.setLabelText(label.name);
          if (TextUtils.equals("全部", label.name))
            similarLabelView.setLabelSelected(true); 
          layout.addView(similarLabelView);
          similarLabelView.setOnClickListener(new LabelClickListener(this, layout, context));
        } 
      }  
  }
  
  public final List<SimilarRecomProduct> getProducts() {
    return this.products;
  }
  
  public final SimilarRecomSeedProduct getSeedProduct() {
    return this.model.getSeedProduct();
  }
  
  /**
   * Refills the held list in place, so a caller that kept the returned reference sees the new
   * contents. For example, 10 model products replace whatever was held before.
   */
  public final List<SimilarRecomProduct> refreshProducts() {
    this.products.clear();
    this.products.addAll(this.model.getProducts());
    return this.products;
  }
  
  /**
   * Clearing first means an empty tab list from the model leaves tabs empty rather than holding
   * the previous tabs.
   */
  public final void loadTabs() {
    this.tabs.clear();
    if (Log.D)
      Log.d("HGJ", String.valueOf(this.model.getTabs().size())); 
    if (this.model != null && !this.model.getTabs().isEmpty())
      this.tabs.addAll(this.model.getTabs()); 
  }
  
  public final List<TabInfo> getTabs() {
    return this.tabs;
  }
  
  public final SimilarRecomShop getShop() {
    return this.model.getShop();
  }
  
  /**
   * Clears the model state with argument 0 and empties both lists in place, so lists already
   * returned by getProducts and getTabs are empty afterwards.
   */
  protected void onDetach(IBaseUI ui) {
    this.model.clearState(0);
    this.products.clear();
    this.tabs.clear();
  }
  
  protected IBaseUI createNullObject() {
    return new SimilarRecomLabelNullView();
  }
}
