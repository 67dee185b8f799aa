/*
 * Runnable that copies each gene's text into the fragment's DNA text views and shows them, may
 * update the matching red dots, and then marks the fragment's data as loaded.
 */
package com.jd.lib.mystreet.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.data.GeneDataStore;

import java.util.List;

final class UpdateDnaTextTask implements Runnable {
    final MyStreetDNAFragment fragment;
    final List genes;

    UpdateDnaTextTask(MyStreetDNAFragment fragment, List genes) {
        this.fragment = fragment;
        this.genes = genes;
    }

    @Override
    public final void run() {
        int size = genes.size();
        // The loop stops at the shorter of the gene list and the dnas array, so 5 genes and 3
        // views fill views 0 to 2 only; each list element is cast to PersonalGene.
        for (int i = 0;
             i < size && i < fragment.dnas.length; i++) {
            TextView textView = fragment.dnas[i];
            if (textView != null) {
                textView.setText(((PersonalGene) genes.get(i)).geneText);
                textView.setVisibility(View.VISIBLE);
            }
            // Red dots follow each gene's isNew flag only while GeneDataStore is not ready. Once it is
            // ready, the dots are left as they are.
            if (!GeneDataStore.getInstance().feminine) {
                View view = fragment.redDots[i];
                if (view != null) {
                    view.setVisibility(((PersonalGene) genes
                            .get(i)).isNew ? View.VISIBLE : View.GONE);
                }
            }
        }
        // This flag is set even when the gene list is empty.
        fragment.dataLoaded = true;
    }
}
