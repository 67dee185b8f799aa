/*
 * Retry button handler: shows the loading view and asks the presenter to load the current gene
 * again.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final GeneFragment fragment;

    RetryClickListener(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showProgress();
        fragment.getPresenter().loadNextTag((int) fragment.curGene.geneId, fragment.activity);
    }
}
