/*
 * Drives the shopping gene page: it loads the user's profile and the gene list, binds them into
 * eight fixed label slots with markers, animates the labels, and forwards taps to the presenter.
 * Loading runs from onStart and from the reload button through loadData, which requests each part
 * only while its flag, personalInfoLoaded or genesLoaded, is false. ApplyPersonalInfoTask and
 * BindGenesTask set those flags once the data is applied. Profile results arrive through
 * onPersonalInfoLoaded or onPersonalInfoFailed, genes through refresh, and each view change from
 * these callbacks is queued with post rather than done inline.
 */
package com.jd.lib.mystreet.view.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.presenter.DnaHomePresenter;
import com.jd.lib.mystreet.presenter.ui.PagedListUI;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.ui.JDCircleImageView;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.common.utils.PersonalInfoManager;
import com.jingdong.corelib.utils.Log;
import com.jingdong.jdsdk.mta.JDMtaUtils;

import java.util.List;

public class PersonalGeneFragment extends MvpBaseFragment<DnaHomePresenter, StreetNavigator>
        implements View.OnClickListener, PagedListUI {

    /**
     * Eight label slots and their markers, filled in onCreateView; index i in one array matches
     * index i in the other and the gene index passed to the presenter.
     */
    TextView[] geneTexts;
    View[] geneMarkers;
    ImageView animatedBackground;
    SimpleDraweeView avatarView;
    View headerView;
    JDCircleImageView avatarImage;
    View contentView;
    JDProgressBar progressBar;
    /**
     * Host activity, cast in onAttach; used as the context for animations, presenter calls and
     * page switching.
     */
    MyStreetAct myStreetActivity;
    Animation evenAnimation;
    Animation oddAnimation;
    /**
     * Set only by ApplyPersonalInfoTask and BindGenesTask and never cleared here; once true,
     * loadData skips the matching request for this instance.
     */
    boolean personalInfoLoaded;
    boolean genesLoaded;

    protected BaseNavigator createNavigator() {
        return new StreetNavigator();
    }

    protected BasePresenter createPresenter() {
        return new DnaHomePresenter();
    }

    @Override
    public void showProgress() {
        // Both progress methods queue the visibility change and skip it while progressBar is still
        // null, as before onCreateView.
        post(new Runnable() {
            @Override
            public void run() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        post(new Runnable() {
            @Override
            public void run() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean isRetain() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyStreetAct, or this cast throws ClassCastException.
        this.myStreetActivity = (MyStreetAct) getActivity();
        needRemoveviewOnStop = false;
    }

    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(MyStreetResources.LayoutRes.personalGeneFragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain all eight geneText ids: each one gets a click listener below, so
        // a missing one throws NullPointerException.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        geneTexts = new TextView[8];
        geneTexts[0] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText0);
        geneTexts[1] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText1);
        geneTexts[2] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText2);
        geneTexts[3] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText3);
        geneTexts[4] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText4);
        geneTexts[5] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText5);
        geneTexts[6] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText6);
        geneTexts[7] = (TextView) view.findViewById(MyStreetResources.IdRes.geneText7);
        for (int i = 0; i < geneTexts.length; i++) {
            geneTexts[i].setOnClickListener(this);
        }
        geneMarkers = new View[8];
        geneMarkers[0] = view.findViewById(MyStreetResources.IdRes.geneMarker0);
        geneMarkers[1] = view.findViewById(MyStreetResources.IdRes.geneMarker1);
        geneMarkers[2] = view.findViewById(MyStreetResources.IdRes.geneMarker2);
        geneMarkers[3] = view.findViewById(MyStreetResources.IdRes.geneMarker3);
        geneMarkers[4] = view.findViewById(MyStreetResources.IdRes.geneMarker4);
        geneMarkers[5] = view.findViewById(MyStreetResources.IdRes.geneMarker5);
        geneMarkers[6] = view.findViewById(MyStreetResources.IdRes.geneMarker6);
        geneMarkers[7] = view.findViewById(MyStreetResources.IdRes.geneMarker7);
        animatedBackground = (ImageView) view.findViewById(MyStreetResources.IdRes.animatedBackground);

        avatarView = (SimpleDraweeView) view.findViewById(MyStreetResources.IdRes.portrait);
        headerView = view.findViewById(MyStreetResources.IdRes.headerBackground);
        avatarImage = (JDCircleImageView) view.findViewById(MyStreetResources.IdRes.avatar);
        View nextButton = view.findViewById(MyStreetResources.IdRes.nextPage);
        nextButton.setOnClickListener(this);
        contentView = view.findViewById(MyStreetResources.IdRes.statusLayout);
        View retryView = view.findViewById(MyStreetResources.IdRes.reloadButton);
        retryView.setOnClickListener(this);
        progressBar = (JDProgressBar) view.findViewById(MyStreetResources.IdRes.progressBar);

        // Uses myStreetActivity as context, so onAttach must have run first; one animation
        // instance is shared by all even labels and one by all odd labels.
        evenAnimation = AnimationUtils.loadAnimation(myStreetActivity, MyStreetResources.AnimRes.geneEven);
        oddAnimation = AnimationUtils.loadAnimation(myStreetActivity, MyStreetResources.AnimRes.geneOdd);
        setIsUseBasePV(false);
        return view;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but loadData only requests the parts whose flags are still false.
        loadData();
        if (evenAnimation != null && oddAnimation != null) {
            for (int i = 0; i < geneTexts.length; i++) {
                // Alternates by slot: labels 0, 2, 4 and 6 get the even animation, labels 1, 3, 5
                // and 7 the odd one.
                if (i % 2 == 0) {
                    geneTexts[i].startAnimation(evenAnimation);
                } else {
                    geneTexts[i].startAnimation(oddAnimation);
                }
            }
        }
        animatedBackground.setBackgroundResource(MyStreetResources.DrawableRes.geneFrameAnimation);
        // The drawable set just above must be a frame animation, or the cast fails; it has to be
        // set as the background before it can be started.
        AnimationDrawable frameAnimation = (AnimationDrawable) animatedBackground.getBackground();
        frameAnimation.start();
        if (Log.D) {
            Log.d(PersonalGeneFragment.class.getSimpleName(), "onStart()");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the spinner so that an unfinished load does not leave it showing.
        hideProgress();
        // Skipped while the activity is finishing. Only the label animations stop; labels and
        // markers stay as bound, since onStart does not bind the genes again once loaded.
        if (myStreetActivity != null && !myStreetActivity.isFinishing()) {
            myStreetActivity.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < geneTexts.length; i++) {
                        geneTexts[i].clearAnimation();
                    }
                }
            });
        }
        if (Log.D) {
            Log.d(PersonalGeneFragment.class.getSimpleName(), "onStop()");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    final void onPersonalInfoLoaded() {
        // Hides the spinner and queues the profile binding. It is called directly when the profile
        // is already available, and from PersonalInfoCallback when a fetch ends.
        hideProgress();
        post(new ApplyPersonalInfoTask(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Labels map to gene indices 0 to 7 in layout order. The next-page button switches the
        // activity to page 1, and the reload button reruns loadData, which only re-requests the
        // parts not yet loaded.
        if (MyStreetResources.IdRes.geneText0 == id) {
            getPresenter().onGeneClick(myStreetActivity, 0);
        } else if (MyStreetResources.IdRes.geneText1 == id) {
            getPresenter().onGeneClick(myStreetActivity, 1);
        } else if (MyStreetResources.IdRes.geneText2 == id) {
            getPresenter().onGeneClick(myStreetActivity, 2);
        } else if (MyStreetResources.IdRes.geneText3 == id) {
            getPresenter().onGeneClick(myStreetActivity, 3);
        } else if (MyStreetResources.IdRes.geneText4 == id) {
            getPresenter().onGeneClick(myStreetActivity, 4);
        } else if (MyStreetResources.IdRes.geneText5 == id) {
            getPresenter().onGeneClick(myStreetActivity, 5);
        } else if (MyStreetResources.IdRes.geneText6 == id) {
            getPresenter().onGeneClick(myStreetActivity, 6);
        } else if (MyStreetResources.IdRes.geneText7 == id) {
            getPresenter().onGeneClick(myStreetActivity, 7);
        } else if (MyStreetResources.IdRes.nextPage == id) {
            myStreetActivity.setCurrentPage(1);
        } else if (MyStreetResources.IdRes.reloadButton == id) {
            loadData();
        }
    }

    @Override
    public final int getTagCount() {
        // Returns 8 once onCreateView has built the markers and 0 before that, so HideGeneItemTask
        // ignores every index until then.
        return geneMarkers != null ? geneMarkers.length : 0;
    }

    @Override
    public final void onNewGeneClicked(int index) {
        // Skipped while the activity finishes; the index is bounds-checked in HideGeneItemTask,
        // which runs on the UI thread.
        if (myStreetActivity != null && !myStreetActivity.isFinishing()) {
            myStreetActivity.runOnUiThread(new HideGeneItemTask(this, index));
        }
    }

    @Override
    public final void hideContent() {
        // A content hide is handled the same way as a profile failure: the spinner goes off and
        // the status layout is hidden.
        onPersonalInfoFailed();
    }

    final void onPersonalInfoFailed() {
        hideProgress();
        post(new Runnable() {
            @Override
            public void run() {
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void refresh() {
        hideProgress();
        // A null or empty list binds nothing and leaves genesLoaded false, so the next onStart or
        // reload asks the presenter for genes again.
        List<PersonalGene> geneList = getPresenter().getGeneList();
        if (myStreetActivity != null && !myStreetActivity.isFinishing() && geneList != null && !geneList.isEmpty()) {
            myStreetActivity.post(new BindGenesTask(this, geneList));
        }
    }

    public final void openDnaRecord() {
        // Forwards the bottom-arrow action to the presenter, passing the host activity.
        getPresenter().onBottomArrowClick(myStreetActivity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reports a page view each time the fragment becomes visible to the user, not once per
            // creation.
            JDMtaUtils.sendPagePv(getContext(), this, "", "MyShoppingDNA_Main", "");
        }
    }

    private void loadData() {
        // Profile step: when the manager already has data, it is applied at once. Otherwise the
        // page gets the Gender1 background as a default, and the runnable passed to
        // executeLoginRunnable starts the fetch, which reports back through PersonalInfoCallback.
        if (!personalInfoLoaded) {
            showProgress();
            if (PersonalInfoManager.getInstance().isAvailable()) {
                onPersonalInfoLoaded();
            } else {
                myStreetActivity.getWindow().getDecorView().setBackgroundResource(MyStreetResources.DrawableRes.pageBgGender1);
                LoginUserHelper.getInstance().executeLoginRunnable(myStreetActivity, new Runnable() {
                    @Override
                    public void run() {
                        PersonalInfoManager.getInstance().init(new PersonalInfoCallback(PersonalGeneFragment.this));
                    }
                });
            }
        }
        // The gene step does not depend on the profile step, so one call may request the spinner
        // twice; only the request is made here, and the binding happens later in refresh.
        if (!genesLoaded) {
            showProgress();
            getPresenter().refreshDna(myStreetActivity);
        }
    }
}
