/*
 * Shows a page of eight gene tags with red dots, an animated up arrow, an avatar and a title, and
 * serves as the DnaView that a DnaPresenter drives. onStart loads personal info (through login
 * when it is not available) and DNA data, then starts the tag and arrow animations. Results come
 * back through loadGenes, onLoadError and hideRedDot. Each UI change goes through a runnable that
 * takes this fragment and is queued with post, activity.post or runOnUiThread. Tag clicks pass the
 * tag index to the presenter, the bottom area switches the activity's page, and the error button
 * retries the load.
 */
package com.jd.lib.mystreet.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.presenter.DnaPresenter;
import com.jd.lib.mystreet.stub.DnaView;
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

public class MyShoppingDnaFragment extends MvpBaseFragment<DnaPresenter, MyStreetNavigator> implements View.OnClickListener, DnaView {
    /**
     * Eight tag views; index i here is the gene tag index that onClick passes to the presenter.
     */
    TextView[] dnaViews;
    /**
     * One red dot per tag, using the same indices as dnaViews; its length is what getDnaCount
     * reports.
     */
    View[] redDots;
    ImageView arrowView;
    SimpleDraweeView titleImage;
    View circlesView;
    JDCircleImageView avatarView;
    MyStreetAct activity;
    /**
     * Package-visible flags checked by loadData; while a flag is false, each onStart and each
     * error retry requests that part again.
     */
    boolean isDnaLoaded;
    boolean isPersonalInfoLoaded;
    View errorTipsLayout;
    JDProgressBar progressBar;
    /**
     * In onStart, enterAnimation runs on the even-index tags and pulseAnimation on the odd ones.
     */
    Animation enterAnimation, pulseAnimation;

    protected BaseNavigator createNavigator() {
        return new MyStreetNavigator();
    }

    protected BasePresenter createPresenter() {
        return new DnaPresenter();
    }

    @Override
    public void showProgress() {
        post(new ShowProgressRunnable(this));
    }

    @Override
    public void hideProgress() {
        post(new HideProgressRunnable(this));
    }

    public boolean isRetain() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MyStreetAct; any other host throws ClassCastException
        // here.
        activity = (MyStreetAct) getActivity();
        // Keeps the fragment's views when it stops; onStop only stops the tag and arrow animations
        // through HideDnaRunnable.
        this.needRemoveviewOnStop = false;
    }

    @Override
    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_street_dna_fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Every id looked up below must exist in the layout, because the casts and the
        // click-listener loop use the results without null checks.
        dnaViews = new TextView[8];
        dnaViews[0] = (TextView) contentView.findViewById(R.id.dna1);
        dnaViews[1] = (TextView) contentView.findViewById(R.id.dna2);
        dnaViews[2] = (TextView) contentView.findViewById(R.id.dna3);
        dnaViews[3] = (TextView) contentView.findViewById(R.id.dna4);
        dnaViews[4] = (TextView) contentView.findViewById(R.id.dna5);
        dnaViews[5] = (TextView) contentView.findViewById(R.id.dna6);
        dnaViews[6] = (TextView) contentView.findViewById(R.id.dna7);
        dnaViews[7] = (TextView) contentView.findViewById(R.id.dna8);
        for (int i = 0; i < dnaViews.length; i++) {
            dnaViews[i].setOnClickListener(this);
        }
        redDots = new View[8];
        redDots[0] = contentView.findViewById(R.id.red_dot1);
        redDots[1] = contentView.findViewById(R.id.red_dot2);
        redDots[2] = contentView.findViewById(R.id.red_dot3);
        redDots[3] = contentView.findViewById(R.id.red_dot4);
        redDots[4] = contentView.findViewById(R.id.red_dot5);
        redDots[5] = contentView.findViewById(R.id.red_dot6);
        redDots[6] = contentView.findViewById(R.id.red_dot7);
        redDots[7] = contentView.findViewById(R.id.red_dot8);

        arrowView = (ImageView) contentView.findViewById(R.id.upArrow);
        titleImage = (SimpleDraweeView) contentView.findViewById(R.id.mainTitle);
        circlesView = contentView.findViewById(R.id.circles);
        avatarView = (JDCircleImageView) contentView.findViewById(R.id.avatar);
        contentView.findViewById(R.id.bottomLL).setOnClickListener(this);
        errorTipsLayout = contentView.findViewById(R.id.loading_error_tips_layout);
        contentView.findViewById(R.id.loading_error_but).setOnClickListener(this);
        progressBar = (JDProgressBar) contentView.findViewById(R.id.bar);
        // Both animations load with activity as the context, so onAttach must already have run.
        enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.personal_dna_scale_animation);
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.personal_dna_scale_animation2);
        setIsUseBasePV(false);
        return contentView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading starts before the animations. loadData only shows progress and requests the
        // parts not yet flagged as loaded.
        loadData();
        if (enterAnimation != null && pulseAnimation != null) {
            for (int i = 0; i < dnaViews.length; i++) {
                // Indices 0, 2, 4 and 6 share one enterAnimation instance, and indices 1, 3, 5 and
                // 7 share one pulseAnimation instance.
                if (i % 2 == 0) {
                    dnaViews[i].startAnimation(enterAnimation);
                } else {
                    dnaViews[i].startAnimation(pulseAnimation);
                }
            }
        }
        arrowView.setBackgroundResource(R.drawable.my_street_arrow_up);
        // The arrow background must be an animation-list drawable, or this cast to
        // AnimationDrawable throws.
        AnimationDrawable anim = (AnimationDrawable) arrowView.getBackground();
        anim.start();
        if (Log.D) {
            Log.d(MyShoppingDnaFragment.class.getSimpleName(), "onStart()");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
        // The post is skipped when the activity is null or finishing; hideProgress above runs
        // either way.
        if (activity != null && !activity.isFinishing()) {
            activity.post(new HideDnaRunnable(this));
        }
        if (Log.D) {
            Log.d(MyShoppingDnaFragment.class.getSimpleName(), "onStop()");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Package-visible so that PersonalInfoCallback.onEnd can reach it. Progress is hidden before
     * ShowContentRunnable is queued.
     */
    final void showContent() {
        hideProgress();
        post(new ShowContentRunnable(this));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Tags dna1 to dna8 map to indices 0 to 7, the same order as dnaViews and redDots.
        if (R.id.dna1 == id) {
            getPresenter().onGeneTagClick(activity, 0);
        } else if (R.id.dna2 == id) {
            getPresenter().onGeneTagClick(activity, 1);
        } else if (R.id.dna3 == id) {
            getPresenter().onGeneTagClick(activity, 2);
        } else if (R.id.dna4 == id) {
            getPresenter().onGeneTagClick(activity, 3);
        } else if (R.id.dna5 == id) {
            getPresenter().onGeneTagClick(activity, 4);
        } else if (R.id.dna6 == id) {
            getPresenter().onGeneTagClick(activity, 5);
        } else if (R.id.dna7 == id) {
            getPresenter().onGeneTagClick(activity, 6);
        } else if (R.id.dna8 == id) {
            getPresenter().onGeneTagClick(activity, 7);
        } else if (R.id.bottomLL == id) {
            activity.setCurrentPage(1);
        } else if (R.id.loading_error_but == id) {
            loadData();
        }
    }

    @Override
    public final int getDnaCount() {
        // Returns 8 once the views exist and 0 before onCreateView. SetDnaVisibilityRunnable uses
        // it to bound its index.
        return (redDots != null ? redDots.length : 0);
    }

    @Override
    public final void hideRedDot(int index) {
        // Runs on the UI thread through the activity, and does nothing if the activity is missing
        // or finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new SetDnaVisibilityRunnable(this, index));
        }
    }

    @Override
    public final void loadGenes() {
        hideProgress();
        // Progress is hidden even when the gene list is null or empty; in that case the tags are
        // left unchanged.
        List<PersonalGene> list = getPresenter().getGeneList();
        if (activity != null && !activity.isFinishing() && list != null && !list.isEmpty()) {
            activity.post(new ShowGenesRunnable(this, list));
        }
    }

    public final void openDnaPage() {
        getPresenter().trackBottomArrow((Activity) activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each switch to visible sends one more page view.
            JDMtaUtils.sendPagePv(getContext(), MyShoppingDnaFragment.class.getName(), "", "MyShoppingDNA_Main", "");
        }
    }

    @Override
    public final void onLoadError() {
        showErrorView();
    }

    final void showErrorView() {
        hideProgress();
        // hideProgress queues its runnable before ShowErrorRunnable is posted, so the progress is
        // hidden before the error view shows.
        post(new ShowErrorRunnable(this));
    }

    private void loadData() {
        // Personal info and DNA data load independently. Both may show progress, and each
        // completion path calls hideProgress.
        if (!isPersonalInfoLoaded) {
            showProgress();

            // When personal info is already available, content shows at once. Otherwise the window
            // gets a red background and a LoginRunnable runs through the login helper;
            // PersonalInfoCallback, built with that runnable, later calls showContent or
            // showErrorView.
            if (PersonalInfoManager.getInstance().isAvailable()) {
                showContent();
            } else {
                activity.getWindow().getDecorView().setBackgroundResource(R.drawable.app_my618_activity_bg_red);
                LoginUserHelper.getInstance().executeLoginRunnable(activity, new LoginRunnable(this));
            }
        }
        if (!isDnaLoaded) {
            showProgress();
            getPresenter().loadDnaData(activity);
        }
    }
}
