/*
 * Updates the list's footer and pull mode after a load-more attempt, then rebinds the
 * recommendation list.
 */
package com.jd.lib.mystreet.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SetHasMoreTask implements Runnable {
    final boolean succeed;
    final MyStreetRecomFragment fragment;

    SetHasMoreTask(MyStreetRecomFragment fragment, boolean succeed) {
        this.fragment = fragment;
        this.succeed = succeed;
    }

    @Override
    public final void run() {
        // On failure only pulling from the start stays enabled, so the user cannot pull up again;
        // on success both directions are allowed.
        if  (!succeed) {
            fragment.refreshListView.setReachEndInvisible();
            fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            fragment.refreshListView.setLoadingMoreSucceed();
            fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // The list is rebound in both branches, after the mode is set.
        MyStreetRecomFragment.bindRecomList(fragment);
    }
}
