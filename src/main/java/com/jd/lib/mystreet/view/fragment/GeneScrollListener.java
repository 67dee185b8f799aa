/*
 * Watches scrolling of a GeneFragment list and, once the user is near the end, adds a footer
 * announcing the next gene.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.TextView;

import com.jd.lib.mystreet.MyStreetResources.IdRes;
import com.jd.lib.mystreet.MyStreetResources.LayoutRes;
import com.jd.lib.mystreet.MyStreetResources.StringRes;

final class GeneScrollListener implements AbsListView.OnScrollListener {
    final GeneFragment fragment;

    GeneScrollListener(GeneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * The list counts include the header and any footer. Example: with 10 items, first visible
     * item 6 and 3 visible items, 6 + 3 = 9 >= 10 - 1, so the footer is added. With 3 or fewer
     * items it never appears.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Once the list is scrolled to its end, add a single footer pointing to the next gene
        if (totalItemCount > 3 && fragment.isVisible() && firstVisibleItem + visibleItemCount >= totalItemCount -1 ) {
            // footerAdded is set before the footer is built, so later scroll events skip this
            // block.
            if (fragment.nextGene != null && !fragment.footerAdded) {
                fragment.footerAdded = true;
                // The footer is inflated without a parent. Its text is formatted from the
                // nextGeneHint string with the next gene's text.
                fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(LayoutRes.geneFooter, null);
                ((TextView)fragment.footerView.findViewById(IdRes.nextGeneText))
                        .setText(fragment.getString(StringRes.nextGeneHint, fragment.nextGene.geneText));
                // The footer reference is kept so that onDestroyView can remove it.
                fragment.listView.addFooterView(fragment.footerView);
            }
        }
    }
}
