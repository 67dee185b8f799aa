package com.jd.lib.mystreet.recommend.adapter;

import android.view.View;

import com.jd.lib.mystreet.common.MyStreetEvent;

import de.greenrobot.event.EventBus;

/**
 * Tap on the failed-page footer: asks the list's presenter to load the same page again.
 */
final class FooterErrorClickListener implements View.OnClickListener {
    final SimilarRecomAdapter2 adapter;

    FooterErrorClickListener(SimilarRecomAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The event goes to the default EventBus and carries no page. Its subscriber chooses what
        // to reload.
        EventBus.getDefault().post(new MyStreetEvent("SIMILAR_RECOM_LOAD_MOER_RELOAD"));
    }
}
