/*
 * Wraps the GeneDataStore singleton for the DNA text and show flag, and reports clicks to
 * JDMtaUtils with fixed event ids, page class names and page ids. clearState forwards its code to
 * the same store.
 */
package com.jd.lib.mystreet.interactor;

import android.content.Context;

import com.jd.lib.mystreet.engine.data.GeneDataStore;
import com.jd.lib.mystreet.view.fragment.PersonalGeneFragment;
import com.jd.lib.mystreet.view.fragment.RecomFragment;
import com.jingdong.cleanmvp.presenter.BaseInteractor;
import com.jingdong.jdsdk.mta.JDMtaUtils;

/**
 * Static facade over the GeneDataStore singleton plus click tracking. Instances keep no state of
 * their own.
 */
public final class MyStreetInteractor extends BaseInteractor {

    @Override
    public final void clearState(int code) {
        GeneDataStore.getInstance().clearState(code);
    }

    public static boolean isShow() {
        return GeneDataStore.getInstance().isDnaShown();
    }

    /**
     * Stores the text via setDnaText and writes the boolean directly into the store's feminine
     * field.
     */
    public static void setState(String text, boolean show) {
        GeneDataStore.getInstance().setDnaText(text);
        GeneDataStore.getInstance().feminine = show;
    }

    public static String getText() {
        return GeneDataStore.getInstance().getDnaText();
    }

    /**
     * The head-picture and enter-page clicks are both reported against RecomFragment and page
     * MyStreet_Main; only the event id differs.
     */
    public static void onHeadPictureClick(Context context) {
        JDMtaUtils.onClickWithPageId(
            context,
            "MyStreet_HeadPicture",
            RecomFragment.class.getName(),
            "MyStreet_Main"
        );
    }

    public static void onEnterPageClick(Context context) {
        JDMtaUtils.onClickWithPageId(
                context,
                "MyStreet_EnterPage",
                RecomFragment.class.getName(),
                "MyStreet_Main"
        );
    }

    /**
     * DNA entry clicks are reported against PersonalGeneFragment and page MyShoppingDNA_Main
     * instead.
     */
    public static void onDnaEnterPageClick(Context context) {
        JDMtaUtils.onClickWithPageId(
                context,
                "MyShopingDNA_EnterPage",
                PersonalGeneFragment.class.getName(),
                "MyShoppingDNA_Main"
        );
    }

    public final void cancleIO() {
    }
}
