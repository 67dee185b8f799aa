/*
 * Replaces the SimilarRecomListActivity list content with an error view. Loaded products are
 * cleared and the footer is removed. The error view is built once, with a retry button that calls
 * back into the activity, and is shown in errorContainer before the list position is reset.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.lib.mystreet.MyStreetResources;
import com.jingdong.jdsdk.utils.DPIUtil;

final class SimilarRefreshRunnable implements Runnable {
    final SimilarRecomListActivity activity;

    SimilarRefreshRunnable(SimilarRecomListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Products are cleared only when an adapter exists, and the adapter is told so the list
        // drops its rows behind the error view.
        if (this.activity.adapter != null) {
            this.activity.getPresenter().clearProducts();
            this.activity.adapter.notifyDataSetChanged();
        }

        if (this.activity.errorView == null) {
            this.activity.errorView = LayoutInflater.from(this.activity).inflate(MyStreetResources.layout.error_view, null);
            this.activity.errorView.findViewById(MyStreetResources.id.retry_button).setOnClickListener(this.activity);
        }

        this.activity.errorView.setVisibility(View.VISIBLE);
        this.activity.emptyContainer.removeAllViews();
        this.activity.listView.removeFooterView(this.activity.footerView);
        this.activity.footerView = null;
        // A child in errorContainer means the error view was added on an earlier run, so it is not
        // added twice; either way the list position is reset. A new view is MATCH_PARENT wide and
        // 80 percent of DPIUtil.getHeight() tall.
        if (this.activity.errorContainer.getChildCount() > 0) {
            this.activity.resetListPosition();
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) (DPIUtil.getHeight() * 0.8));
            this.activity.errorContainer.addView(this.activity.errorView, params);
            this.activity.resetListPosition();
        }

    }
}
