/*
 * Touch listener for the label scroll view that records a slide-tag click event each time a finger
 * lifts. It returns false, so the scroll view still receives the event and scrolls.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jingdong.jdsdk.mta.JDMtaUtils;

final class SimilarTouchTracker implements View.OnTouchListener {
    final SimilarContentShower owner;

    SimilarTouchTracker(SimilarContentShower owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            JDMtaUtils.onClickWithPageId(this.owner.activity, "SimilarProduct_SlideTag", "SimilarRecomListActivity", "", "PrivateSimilar_Main");
        }
        return false;
    }
}
