/*
 * Resets the footer of the fragment's refresh list by calling resetFooter, with no null check on
 * the list.
 */
package com.jd.lib.mystreet.view;

final class ShowRefreshTask implements Runnable {
    final MyStreetRecomFragment fragment;

    ShowRefreshTask(MyStreetRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshListView.resetFooter();
    }
}
