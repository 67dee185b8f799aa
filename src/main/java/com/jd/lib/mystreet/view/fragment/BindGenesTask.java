/*
 * Writes the presenter's gene list into the fragment's label slots, showing each filled label and,
 * depending on the shared flag, its new-marker, then marks genes as loaded.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.data.GeneDataStore;

import java.util.List;

final class BindGenesTask implements Runnable {

    final PersonalGeneFragment fragment;
    final List<PersonalGene> genes;

    BindGenesTask(PersonalGeneFragment fragment, List<PersonalGene> genes) {
        this.fragment = fragment;
        this.genes = genes;
    }

    @Override
    public final void run() {
        for (int i = 0, size = genes.size(); i < size; i++) {
            // Genes past the slot count are dropped: with 10 genes and 8 labels, indices 8 and 9
            // are skipped. Markers are read with the same index, so the marker array must be at
            // least as long as the label array.
            if (i < fragment.geneTexts.length) {
                TextView view = fragment.geneTexts[i];
                if (view != null) {
                    view.setText(genes.get(i).geneText);
                    view.setVisibility(View.VISIBLE);
                }
                // markers are only updated while the shared flag is unset
                if (!GeneDataStore.getInstance().feminine) {
                    View marker = fragment.geneMarkers[i];
                    if (marker != null) {
                        marker.setVisibility(genes.get(i).isNew ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
        fragment.genesLoaded = true;
    }
}
