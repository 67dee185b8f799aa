/*
 * Handles taps on similar-product category labels whose views appear in two containers. It toggles
 * the selected label in the presenter's model and mirrors the checked state on both copies of the
 * label. Each tap either clears the current label or switches to the tapped one. It then asks the
 * model for similar products filtered by the result, and a new selection is also reported as a
 * click event.
 */
package com.jd.lib.mystreet.presenter.similar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.presenter.ui.SimilarRecomUI;
import com.jd.lib.mystreet.view.widget.SimilarRecomLabel2;
import com.jingdong.common.utils.JDMtaUtils;
import com.jingdong.common.utils.Log;

final class LabelClickListener implements View.OnClickListener {
    final SimilarRecomPresenter presenter;
    /**
     * Copied into presenter.autoScrollToTop on every tap on a label view, before the entity and
     * its linked copy are checked.
     */
    final boolean selected;
    final LinearLayout labelContainer;
    final LinearLayout otherContainer;
    final Context context;

    LabelClickListener(SimilarRecomPresenter presenter, boolean selected, LinearLayout labelContainer,
                       LinearLayout otherContainer, Context context) {
        this.presenter = presenter;
        this.selected = selected;
        this.labelContainer = labelContainer;
        this.otherContainer = otherContainer;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        if (v instanceof SimilarRecomLabel2) {
            presenter.autoScrollToTop = selected;
            SimilarRecomLabel2 clicked = (SimilarRecomLabel2) v;
            SimilarRecomLabel entity = (SimilarRecomLabel) clicked.getTag();
            // The copy in labelContainer is found by tag equality; unless both the entity and that
            // copy exist, the tap changes nothing else.
            SimilarRecomLabel2 linked = (SimilarRecomLabel2) labelContainer.findViewWithTag(entity);
            if (entity != null && linked != null) {
                ((SimilarRecomUI) presenter.getUI()).hideLoading();
                // Tapping the label that is already selected deselects it and reloads products
                // with no label filter.
                if (entity.equals(presenter.model.getSelectedLabel())) {
                    clicked.setChecked(false);
                    linked.setChecked(false);
                    ((SimilarRecomUI) presenter.getUI()).setLabelSelected(false);
                    presenter.model.setSelectedLabel(null);
                    presenter.model.requestSimilarProducts(presenter.skuId, null);
                } else {
                    SimilarRecomLabel2 last = (SimilarRecomLabel2) otherContainer.findViewWithTag(
                            presenter.model.getSelectedLabel());
                    SimilarRecomLabel2 dup = (SimilarRecomLabel2) labelContainer.findViewWithTag(
                            presenter.model.getSelectedLabel());
                    // The previous selection is unchecked only when both of its copies are found
                    // in their containers.
                    if (last != null && dup != null) {
                        last.setChecked(false);
                        dup.setChecked(false);
                    }
                    clicked.setChecked(true);
                    linked.setChecked(true);
                    ((SimilarRecomUI) presenter.getUI()).setLabelSelected(true);
                    presenter.model.setSelectedLabel(entity);
                    presenter.model.requestSimilarProducts(presenter.skuId, entity);
                    try {
                        // The position is the label's index in the model's list, so the third
                        // label gives "id_2" and a label missing from the list gives "id_-1".
                        int position = presenter.model.getLabels().indexOf(entity);
                        JDMtaUtils.onClickWithPageId(context,
                                "SimilarProduct_CategoryLabel",
                                "SimilarRecomListActivity",
                                entity.id + "_" + position,
                                "PrivateSimilar_Main");
                    } catch (Exception e) {
                        // Reporting failures are swallowed after the selection has already been
                        // applied; they are logged only when Log.D is true.
                        if (Log.D) {
                            Log.e(SimilarRecomPresenter.class.getSimpleName(), e.toString());
                        }
                    }
                }
            }
        }
    }
}
