/*
 * Appends the presenter's cached products to the adapter and moves the presenter to the next page.
 * When the cache is null or empty, it sets the footer to state 2 and marks that there are no more
 * pages.
 */
package com.jd.lib.mystreet.view;

final class ShowDataRunnable implements Runnable {
    final SimilarRecomFragment fragment;

    ShowDataRunnable(SimilarRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getPresenter().getCachedProducts() != null && fragment.getPresenter().getCachedProducts().size() > 0) {
            // adapter has no null check here; SimilarRecomFragment.showRecommendations posts this
            // runnable only when the adapter exists.
            fragment.adapter.appendProducts(fragment.getPresenter().getCachedProducts());
            fragment.getPresenter().nextPage();
        } else {
            if (fragment.adapter != null) {
                fragment.adapter.setFooterState(2);
            }
            if (fragment.getPresenter() != null) {
                fragment.getPresenter().markNoMore();
            }
        }
    }
}
