/*
 * Runs when the list asks for more items: it shows progress first, then asks the presenter to load
 * earlier recommendations for the activity.
 */
package com.jd.lib.mystreet.view.fragment;

import com.handmark.pulltorefresh.library.LoadMoreListener;
import com.jd.lib.mystreet.presenter.similar.LatestRecomPresenter;

final class MyStreetRecomLoadMoreListener implements LoadMoreListener {
    final MyStreetRecomFragment fragment;

    MyStreetRecomLoadMoreListener(MyStreetRecomFragment fragment) {
        this.fragment = fragment;
    }

    public final void loadMore() {
        fragment.showProgress();
        ((LatestRecomPresenter) fragment.getPresenter()).loadPreviousRecom(fragment.activity);
    }
}
