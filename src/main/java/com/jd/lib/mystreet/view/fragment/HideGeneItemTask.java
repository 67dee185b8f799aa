/*
 * Hides one new-marker on the gene page when run; an index outside 0 to getTagCount() - 1 (for
 * example 8 with eight markers), or a marker array not yet built, is ignored.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;

final class HideGeneItemTask implements Runnable {

    final PersonalGeneFragment fragment;
    final int index;

    HideGeneItemTask(PersonalGeneFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        if (fragment.geneMarkers != null && this.index >= 0 && this.index < fragment.getTagCount()) {
            fragment.geneMarkers[this.index].setVisibility(View.GONE);
        }
    }

}
