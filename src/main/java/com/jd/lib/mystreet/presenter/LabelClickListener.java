/*
 * Handles a tap on one chip in a row of label chips. If the chip's label is already selected, it
 * only re-checks that chip. Otherwise it moves the checked state from the old chip to the tapped
 * one, stores the label as selected on the presenter's model, and asks the model for page 1 with
 * 10 items for that label. It then logs an analytics click. The model's selected label is the
 * shared state that ties each chip's tag to the current selection.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.view.widget.SimilarRecomLabel2;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import org.json.JSONObject;

final class LabelClickListener implements View.OnClickListener {
  final SimilarRecomListPresenter presenter;
  
  /**
   * Always true here; it is copied onto the presenter on every click that hits a label chip.
   */
  final boolean autoScrollToTop;
  
  final LinearLayout container;
  
  final Context context;
  
  LabelClickListener(SimilarRecomListPresenter presenter, LinearLayout container, Context context) {
    this.presenter = presenter;
    this.autoScrollToTop = true;
    this.container = container;
    this.context = context;
  }
  
  public final void onClick(View view) {
    if (view instanceof SimilarRecomLabel2) {
      this.presenter.autoScrollToTop = this.autoScrollToTop;
      SimilarRecomLabel2 clickedView = (SimilarRecomLabel2) view;
      SimilarRecomLabel label = (SimilarRecomLabel)clickedView.getTag();
      // Tapping the label that is already selected keeps its chip checked and starts no new load
      // or loading state.
      if (label.equals(this.presenter.model.getSelectedLabel())) {
        clickedView.setChecked(true);
        return;
      } 
      this.presenter.getUI().onLoadStart();
      // Each chip is tagged with its label object, so looking the view up by the selected label
      // finds the chip that is checked now, and it is unchecked.
      if (this.container.findViewWithTag(this.presenter.model.getSelectedLabel()) instanceof SimilarRecomLabel2) {
        SimilarRecomLabel2 similarLabelView = (SimilarRecomLabel2)this.container.findViewWithTag(this.presenter.model.getSelectedLabel());
        if (similarLabelView != null)
          similarLabelView.setChecked(false); 
      } 
      // The first child is treated as the "全部" chip and is unchecked whenever any other label is
      // chosen.
      if (!TextUtils.equals("全部", label.name) && this.container.getChildAt(0) instanceof SimilarRecomLabel2)
        ((SimilarRecomLabel2)this.container.getChildAt(0)).setChecked(false); 
      clickedView.setChecked(true);
      this.presenter.getUI();
      this.presenter.model.setSelectedLabel(label);
      this.presenter.model.loadSimilarProducts(this.presenter.skuId, label, 1, 10);
      try {
        // tagindex is the label's position in the model's label list, or -1 if it is not there.
        // Any exception while building or sending the event is swallowed, so the load already
        // started goes on.
        int tagIndex = this.presenter.model.getLabels().indexOf(label);
        JSONObject json = new JSONObject();
        json.put("tagid", label.id);
        json.put("tagindex", tagIndex);
        JDMtaUtils.onClickWithPageId(this.context, "SimilarProduct_CategoryLabel", "SimilarRecomListActivity", json.toString(), "PrivateSimilar_Main");
      } catch (Exception exception) {}
    } 
  }
}
