package com.jd.lib.mystreet.view.activity;

import android.view.View;

import com.jd.lib.mystreet.view.SimilarRecomFragment;

final class SimilarRecomUpdateTask implements Runnable {
    final SimilarRecomListActivity activity;
    final String text;

    SimilarRecomUpdateTask(SimilarRecomListActivity activity, String s) {
        this.activity = activity;
        text = s;
    }

    @Override
    public final void run() {
        // Tabs are reloaded before the branch below, which only touches the pager adapter when one
        // exists.
        activity.getPresenter().loadTabs();
        if (activity.pagerAdapter == null) {
            // With no adapter yet there is no fragment to refresh, so the pager adapter is built.
            SimilarRecomListActivity.setupPagerAdapter(activity, text);
        } else if (activity.pagerAdapter.getCount() > 0 && activity.pagerAdapter.getItem(0) instanceof SimilarRecomFragment) {
            // Only the first page is refreshed, and only when it is a SimilarRecomFragment; other
            // first pages are left as they are.
            SimilarRecomFragment fragment = (SimilarRecomFragment) activity.pagerAdapter.getItem(0);
            fragment.setData(activity.getPresenter().refreshProducts());
            fragment.refreshList();
        }
        if(activity.errorView != null){
            // The whole state container is hidden, not just the error view, whenever an error view
            // has been created.
            activity.stateContainer.setVisibility(View.GONE);
        }

        if (activity.tabLayout != null && activity.tabLayout.getVisibility() == View.VISIBLE) {
            // Indicator fitting is posted to the tab layout's queue and only runs while the tabs are
            // visible.
            activity.tabLayout.post(new SimilarRecomDelayedTask(this));
        }
        SimilarRecomListActivity.scrollListToTop(activity);
    }
}
