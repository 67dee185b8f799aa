package com.jd.lib.mystreet.view;

import android.view.View;
import android.widget.TextView;

import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.engine.data.GeneDataStore;

import java.util.List;

/**
 * Shows the genes on the tags, at most as many as there are tags, with a red dot on each new
 * gene, then marks the DNA as loaded.
 */
final class ShowGenesRunnable implements Runnable {
    final MyShoppingDnaFragment fragment;
    final List<PersonalGene> genes;

    ShowGenesRunnable(MyShoppingDnaFragment fragment, List<PersonalGene> genes) {
        this.fragment = fragment;
        this.genes = genes;
    }

    @Override
    public void run() {
        // genes must not be null.
        int size = genes.size();
        // Both bounds apply. Five genes and three tags fill three tags. Extra tags keep their
        // previous text and visibility.
        for (int i = 0; i < size && i < fragment.dnaViews.length; i++) {
            TextView textView = fragment.dnaViews[i];
            if (textView != null) {
                textView.setText(genes.get(i).geneText);
                textView.setVisibility(View.VISIBLE);
            }
            // The red dots follow each gene's isNew flag only while the store is not marked ready.
            if (!GeneDataStore.getInstance().feminine) {
                // redDots is indexed by the same i, so it must be at least as long as the tags
                // that are filled.
                View redDot = fragment.redDots[i];
                if (redDot != null) {
                    redDot.setVisibility(genes.get(i).isNew ? View.VISIBLE : View.GONE);
                }
            }
        }
        fragment.isDnaLoaded = true;
    }
}
