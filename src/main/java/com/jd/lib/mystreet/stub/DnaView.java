package com.jd.lib.mystreet.stub;

import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * The shopping DNA page as DnaPresenter drives it: loadGenes binds the loaded genes, onLoadError
 * shows the retry view, getDnaCount is the number of gene tags and hideRedDot clears a tag's
 * new-gene mark.
 */
public interface DnaView extends IBaseUI {

    void loadGenes();

    void onLoadError();

    int getDnaCount();

    /**
     * index picks one of the getDnaCount() gene tags.
     */
    void hideRedDot(int index);
}
