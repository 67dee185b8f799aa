/*
 * Handles a click on one label of a pair of LabelViews that SimilarRecomPresenter builds in two
 * layouts, both tagged with the same SimilarRecomLabel. A click selects or deselects the label on
 * both twins and keeps the interactor's selected label and the UI flag in step. It then asks the
 * interactor for products filtered by the new label, or unfiltered after a deselect. It writes its
 * scroll flag into the shared presenter and logs an analytics click with the label's position.
 */
package com.jd.lib.mystreet.presenter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.engine.entity.SimilarRecomLabel;
import com.jd.lib.mystreet.view.widget.LabelView;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

final class SimilarLabelClickListener implements View.OnClickListener {
    /**
     * True for listeners on labels in the presenter's primary layout; copied into the presenter on
     * each click and read back through isAutoScrollToTop.
     */
    final boolean autoScrollToTop;
    /**
     * Holds the layout of the twin view, not of the clicked one; addLabel passes the other layout
     * here.
     */
    final LinearLayout primaryLayout;
    /**
     * Holds the layout that contains the clicked view itself.
     */
    final LinearLayout secondaryLayout;
    final Context context;
    final SimilarRecomPresenter presenter;

    SimilarLabelClickListener(SimilarRecomPresenter presenter, boolean autoScrollToTop, LinearLayout primaryLayout, LinearLayout secondaryLayout, Context context) {
        this.presenter = presenter;
        this.autoScrollToTop = autoScrollToTop;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {


        if(v instanceof LabelView) {
            presenter.autoScrollToTop=autoScrollToTop;
            LabelView clickedTagView = (LabelView) v;
            SimilarRecomLabel clickedTag = (SimilarRecomLabel) clickedTagView.getTag();
            // findViewWithTag matches by equals on the tag, so the twin is found through the same
            // label object that tags both views.
            LabelView associatedTagView = (LabelView) primaryLayout.findViewWithTag(clickedTag);
            // Clicks on views without a label tag, or whose twin is missing, change nothing beyond
            // the scroll flag set above.
            if (clickedTag != null && associatedTagView != null) {

                presenter.getUI().hideLoading();
                //toggle selection
                //if current selected tag is the same with the clicked one, then toggle,
                //otherwise unspecify original selected tag and specify current selected tag.
                if (clickedTag.equals(presenter.model.getSelectedLabel())) {
                    // Clicking the label that is already selected deselects both twins, clears the
                    // model's label and reloads with a null label.
                    clickedTagView.setLabelSelected(false);
                    associatedTagView.setLabelSelected(false);
                    presenter.getUI().setLabelSelected(false);
                    presenter.model.setSelectedLabel(null);
                    presenter.model.loadSimilarProducts(presenter.skuId, null, 1, 10);
                } else {
                    //find out the matching view of the SimilarRecomLabel
                    LabelView lastSelectedTagView = (LabelView) secondaryLayout
                            .findViewWithTag(presenter.model.getSelectedLabel());

                    // If no label was selected yet, both lookups use a null tag; nothing is
                    // unselected unless both views are found.
                    LabelView lastAssociatedTagView = (LabelView) primaryLayout.findViewWithTag(presenter.model.getSelectedLabel());

                    if (lastSelectedTagView != null && lastAssociatedTagView != null) {
                        lastSelectedTagView.setLabelSelected(false);
                        lastAssociatedTagView.setLabelSelected(false);
                    }
                    clickedTagView.setLabelSelected(true);
                    associatedTagView.setLabelSelected(true);
                    presenter.getUI().setLabelSelected(true);
                    presenter.model.setSelectedLabel(clickedTag);
                    presenter.model.loadSimilarProducts(presenter.skuId, clickedTag, 1, 10);
                    try {
                        // indexOf gives the label's position, or -1 if absent. For example, id "7"
                        // at position 2 sends "7_2". An exception here, such as from a null label
                        // list, is only logged when Log.D is set; the selection and the load have
                        // already run.
                        int index = presenter.model.getLabels().indexOf(clickedTag);
                        JDMtaUtils.onClickWithPageId(context, "SimilarProduct_CategoryLabel", "SimilarRecomListActivity", clickedTag.id + "_" + index, "PrivateSimilar_Main");
                    } catch (Exception e){
                        if(Log.D){
                            Log.e(SimilarRecomPresenter.class.getSimpleName(), e.toString());
                        }
                    }

                }
            }
        }
    }

}
