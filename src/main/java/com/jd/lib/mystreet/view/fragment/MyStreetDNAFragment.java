/*
 * Shows eight animated gene labels with red dots and a bottom link, loads the user's info and gene
 * data through the presenter, and applies the results by posting small task objects rather than
 * editing views inline. onAttach stores the host activity, onCreateView binds the views and loads
 * two scale animations, and onStart calls loadData and starts the animations. loadData reads
 * userLoaded and dataLoaded, which this class never sets, to skip steps already done. Presenter
 * callbacks such as refresh, hideContent and onNewGeneClicked drive the later changes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.MyStreetDnaPresenter;
import com.jd.lib.mystreet.presenter.ui.PagedListUI;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.ui.JDCircleImageView;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.common.utils.Log;
import com.jingdong.common.utils.PersonalInfoManager;

import java.util.List;

public class MyStreetDNAFragment extends MvpBaseFragment<MyStreetDnaPresenter, StreetNavigator> implements PagedListUI {

    /**
     * Cast from getActivity() in onAttach, so hosting this fragment in any other activity throws
     * ClassCastException. It is used for presenter calls, page switching and posting tasks.
     */
    MyStreetAct activity;//界面上下文
    @Bind(R.id.upArrow)
    ImageView upArrow;
    @Bind(R.id.mainTitle)
    SimpleDraweeView mainTitle;
    @Bind(R.id.circles)
    View circles;
    @Bind(R.id.avatar)
    JDCircleImageView avatar;
    /**
     * Eight dots in the same order as dnas; getTagCount reports how many there are.
     */
    @Bind({R.id.red_dot1, R.id.red_dot2, R.id.red_dot3, R.id.red_dot4, R.id.red_dot5, R.id.red_dot6, R.id.red_dot7, R.id.red_dot8})
    View[] redDots;
    @Bind({R.id.dna1, R.id.dna2, R.id.dna3, R.id.dna4, R.id.dna5, R.id.dna6, R.id.dna7, R.id.dna8})
    TextView[] dnas;
    @Bind(R.id.bottomLL)
    LinearLayout bottomLL;
    @Bind(R.id.loading_error_tips_layout)
    View loadingErrorTipsLayout;
    @Bind(R.id.bar)
    JDProgressBar bar;
    /**
     * Loaded in onCreateView. onStart gives this one to even-indexed labels and scaleAnimation2 to
     * odd-indexed ones.
     */
    Animation scaleAnimation;
    Animation scaleAnimation2;
    /**
     * Read by loadData to skip loading user info or gene data again; nothing in this class sets
     * them.
     */
    boolean userLoaded, dataLoaded;

    @Override
    protected BaseNavigator createNavigator() {
        return new StreetNavigator();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyStreetDnaPresenter();
    }

    @Override
    public boolean isRetain() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MyStreetAct) getActivity();
        needRemoveviewOnStop = false;
    }

    @Override
    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against a container.
        return inflater.inflate(R.layout.my_street_dna_fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every bound field is null until this call, so all later uses of them depend on
        // onCreateView having run.
        ButterKnife.bind(this, view);
        // activity is already set here because onAttach runs before onCreateView.
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.personal_dna_scale_animation);
        scaleAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.personal_dna_scale_animation2);
        setPageId("MyShoppingDNA_Main");
        return view;
    }

    /**
     * Returning false reports the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the loaded flags keep a returning fragment from fetching again.
        loadData();
        if (scaleAnimation != null && scaleAnimation2 != null) {
            // With eight labels, i = 0, 2, 4, 6 (dna1, dna3, dna5, dna7) share the scaleAnimation
            // instance and the rest share scaleAnimation2, so labels in each group run on the same
            // timing.
            for (int i = 0; i < dnas.length; i++) {
                if (i % 2 == 0) {
                    dnas[i].startAnimation(scaleAnimation);
                } else {
                    dnas[i].startAnimation(scaleAnimation2);
                }
            }
        }
        upArrow.setBackgroundResource(R.drawable.my_street_arrow_up);
        // The arrow drawable must be an animation-list, or this cast throws.
        AnimationDrawable arrowDrawable = (AnimationDrawable) upArrow.getBackground();
        arrowDrawable.start();
        if (Log.D) {
            Log.d(MyStreetDNAFragment.class.getSimpleName(), "onStart()");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides progress first. The cancel task is posted only while the activity is not
        // finishing, so nothing is queued to an activity that is going away.
        hideProgress();
        if (null != activity && !activity.isFinishing()) {
            activity.post(new CancelAnimationsTask(this));
        }
        if (Log.D) {
            Log.d(MyStreetDNAFragment.class.getSimpleName(), "onStop()");
        }
    }

    /**
     * 用户信息可用时更新界面
     */
    final void onUserAvailable() {
        // Called directly by loadData when the user is already available; on the login path
        // MyStreetDNAPersonalInfoRunnable receives the fragment instead.
        hideProgress();
        post(new MyStreetDNAThemeRunnable(this));
    }

    @OnClick({R.id.dna1, R.id.dna2, R.id.dna3, R.id.dna4, R.id.dna5, R.id.dna6, R.id.dna7, R.id.dna8, R.id.bottomLL})
    public void onClick(View v) {
        // Maps dna1..dna8 to gene indices 0..7; for example, tapping dna3 calls
        // onGeneClick(activity, 2). bottomLL switches the host to page 1, while the recommendation
        // fragment's header switches it to page 0.
        switch (v.getId()) {
            case R.id.dna1:
                getPresenter().onGeneClick(activity, 0);
                break;
            case R.id.dna2:
                getPresenter().onGeneClick(activity, 1);
                break;
            case R.id.dna3:
                getPresenter().onGeneClick(activity, 2);
                break;
            case R.id.dna4:
                getPresenter().onGeneClick(activity, 3);
                break;
            case R.id.dna5:
                getPresenter().onGeneClick(activity, 4);
                break;
            case R.id.dna6:
                getPresenter().onGeneClick(activity, 5);
                break;
            case R.id.dna7:
                getPresenter().onGeneClick(activity, 6);
                break;
            case R.id.dna8:
                getPresenter().onGeneClick(activity, 7);
                break;
            case R.id.bottomLL:
                activity.setCurrentPage(1);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.loading_error_but)
    public void loadData() {
        //首先加载用户信息
        if (!userLoaded) {//当前界面的内容是否加载过了
            // Progress is posted before either branch, so it comes before both the login flow and
            // the direct update.
            showProgress();
            if (PersonalInfoManager.getInstance().isAvailable()) {//判断用户是否登陆
                onUserAvailable();
            } else {
                // With no user available, the window background is changed before control passes
                // to the login helper, which gets a runnable holding this fragment.
                activity.getWindow().getDecorView().setBackgroundResource(R.drawable.app_my618_activity_bg_red);
                LoginUserHelper.getInstance().executeLoginRunnable(activity, new MyStreetDNAPersonalInfoRunnable(this));
            }
        }
        // This check is independent of the user branch: gene data is requested even while login is
        // pending, and showProgress may be posted twice in one call.
        if (!dataLoaded) {
            showProgress();
            getPresenter().loadDnaData(activity);
        }
    }

    @Override
    public void showProgress() {
        // Only posts a task; the visible change happens when that task runs, after this call
        // returns.
        post(new MyStreetDNAHideErrorRunnable(this));
    }

    @Override
    public void hideProgress() {
        post(new MyStreetDNAHideBarRunnable(this));
    }

    @Override
    public final void refresh() {
        // Always hides progress. The text update is posted only for a live activity and a
        // non-empty gene list; a null or empty list leaves the labels as they were.
        hideProgress();
        //数据已经加载完，隐藏其它底层操作
        List<PersonalGene> genes = getPresenter().getGenes();
        if (null != activity && !activity.isFinishing() && null != genes && !genes.isEmpty()) {
            activity.post(new UpdateDnaTextTask(this, genes));
        }
    }

    public final void openGeneDetail() {
        // Delegates to the presenter, passing the host activity.
        getPresenter().trackBottomArrow(activity);
    }

    @Override
    public final void hideContent() {
        // The presenter's hide-content callback is shown to the user as the load-error state.
        showLoadError();
    }

    /**
     * 刷新失败提示错误信息界面
     */
    final void showLoadError() {
        hideProgress();
        post(new ShowLoadingErrorTask(this));
    }

    @Override
    public final int getTagCount() {
        // Returns 0 before binding or after unbind, when redDots is null, and 8 once bound.
        return redDots == null ? 0 : redDots.length;
    }

    @Override
    public final void onNewGeneClicked(int index) {
        if (null != activity && !activity.isFinishing()) {
            // Unlike the other updates, this one goes through runOnUiThread rather than post. It
            // runs only while the activity is alive, and index is handed to the task.
            activity.runOnUiThread(new HideRedDotTask(this, index));
        }
    }
}
