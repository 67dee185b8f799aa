/*
 * Shows the user's profile header above a pull-to-refresh recommendation list that can load more
 * pages, driven by LatestRecomPresenter. onCreateView binds the views and attaches the refresh,
 * load-more and scroll listeners. onStart requests data until dataLoaded is set, and onResume
 * fills the header or starts login until userInfoShown is set. The presenter reports results
 * through the LatestRecomView methods, each of which posts a task holding this fragment;
 * showRecomList then builds or refreshes the adapter and marks the data as loaded.
 */
package com.jd.lib.mystreet.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshLoadMoreListView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.presenter.adapter.MyStreetAdapter;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.LatestRecomPresenter;
import com.jd.lib.mystreet.presenter.ui.LatestRecomView;
import com.jd.lib.mystreet.util.ViewUtils;
import com.jd.lib.mystreet.view.activity.MyStreetAct;
import com.jd.lib.mystreet.view.widget.MyStreetRecomInnerView;
import com.jd.lib.mystreet.view.widget.MyStreetRecomRootView;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.login.LoginUserHelper;
import com.jingdong.common.ui.JDCircleImageView;
import com.jingdong.common.ui.JDProgressBar;
import com.jingdong.common.utils.JDImageUtils;
import com.jingdong.common.utils.NetUtils;
import com.jingdong.common.utils.PersonalInfoManager;

public class MyStreetRecomFragment extends MvpBaseFragment<LatestRecomPresenter, StreetNavigator> implements LatestRecomView {


    @Bind(R.id.avatar)
    JDCircleImageView avatar;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.level)
    TextView level;
    @Bind(R.id.dna_label)
    TextView dnaLabel;
    @Bind(R.id.user_content)
    RelativeLayout userContent;
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.arrow)
    SimpleDraweeView arrow;
    @Bind(R.id.imageToTop)
    SimpleDraweeView imageToTop;
    @Bind(R.id.list)
    MyStreetRecomInnerView mListView;
    @Bind(R.id.loading_error_tips_layout)
    View loadingErrorTipsLayout;
    @Bind(R.id.loading_error_but)
    View loadingErrorBut;
    @Bind(R.id.bar)
    JDProgressBar bar;

    /**
     * Kept so its listener can be set in onCreateViews; the inflated layout root must be this
     * type, or the cast fails.
     */
    private MyStreetRecomRootView rootView;
    /**
     * Both are taken from mListView after binding: refreshListView carries the listeners, and
     * contentList holds the adapter.
     */
    PullToRefreshLoadMoreListView refreshListView;
    ListView contentList;
    /**
     * userInfoShown is set only by bindUserInfo and dataLoaded only by showRecomList; they stop
     * onResume and onStart from repeating work.
     */
    boolean userInfoShown, dataLoaded;
    MyStreetAdapter adapter;
    MyStreetAct activity;

    /**
     * 刷新完成后创建或更新列表适配器
     */
    static void showRecomList(MyStreetRecomFragment fragment) {
        // Ends the pull-to-refresh state first. The first call wraps the presenter's list in a new
        // adapter; later calls only tell the existing adapter that its data changed. The adapter
        // is therefore created at most once per fragment instance.
        fragment.refreshListView.onRefreshComplete();
        if (fragment.adapter == null) {
            fragment.adapter = new MyStreetAdapter(fragment.getPresenter().getRecomList(), fragment.activity);
            fragment.contentList.setAdapter(fragment.adapter);
        } else {
            fragment.getPresenter().getRecomList();
            fragment.adapter.notifyDataSetChanged();
        }
        // Set after the list is shown, so onStart will not request it again.
        fragment.dataLoaded = true;
    }

    @Override
    protected BaseNavigator createNavigator() {
        return new StreetNavigator();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new LatestRecomPresenter();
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
        rootView = (MyStreetRecomRootView) inflater.inflate(R.layout.my_street_recom_fragment, null);
        rootView.setListener(new MyStreetRecomRootViewCallback(this));
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mListView is null until this bind, so the inner list and its listeners can only be taken
        // after it.
        ButterKnife.bind(this, view);
        refreshListView = mListView.getRefreshListView();
        refreshListView.setOnRefreshListener(new MyStreetRecomRefreshListener(this));
        refreshListView.setOnLoadMoreListener(new MyStreetRecomLoadMoreListener(this));
        contentList = mListView.getListView();
        refreshListView.setOnScrollListener(new MyStreetRecomScrollListener(this));
        setPageId("MyStreet_Main");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty dna label posts the empty-recommendation task on every resume until the label
        // has text.
        if (TextUtils.isEmpty(dnaLabel.getText())) {
            showRecomEmpty();
        }
        // Fills the header directly when user info is available, and otherwise runs login with a
        // runnable holding this fragment. This repeats on each resume until bindUserInfo sets
        // userInfoShown.
        if (!userInfoShown) {
            if (PersonalInfoManager.getInstance().isAvailable()) {
                bindUserInfo();
            } else {
                LoginUserHelper.getInstance().executeLoginRunnable(activity, new MyStreetRecomPersonalInfoRunnable(this));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!dataLoaded) {
            // Progress is posted before the request, and the presenter receives the activity.
            showProgress();
            getPresenter().loadLatestRecom(activity);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    final void bindUserInfo() {
        PersonalInfoManager personalInfoManager = PersonalInfoManager.getInstance();
        username.setText(personalInfoManager.getNickName());
        level.setText(personalInfoManager.getUclass());
        JDImageUtils.displayImage(personalInfoManager.getAvatarUrl(), avatar);
        // Gender 0 selects the blue label, level colour and arrow; any other value, such as 1,
        // selects red.
        if (personalInfoManager.getGender() == 0) {
            dnaLabel.setBackgroundResource(R.drawable.app_my618_dna_label_blue);
            level.setTextColor(activity.getResources().getColor(R.color.app_my618_recommend_user_level_blue));
            arrow.setImageResource(R.drawable.personal_dna_recommend_arrow_blue);
        } else {
            dnaLabel.setBackgroundResource(R.drawable.app_my618_dna_label_red);
            level.setTextColor(activity.getResources().getColor(R.color.app_my618_recommend_user_level_red));
            arrow.setImageResource(R.drawable.personal_dna_recommend_arrow_red);
        }
        userInfoShown = true;
    }

    @Override
    public final void showRecomEmpty() {
        post(new MyStreetRecomRefreshRunnable(this));
    }

    /**
     * 对控件提供点击处理
     *
     * @param v 当前点击的控件对象
     */
    @OnClick({R.id.avatar, R.id.imageToTop, R.id.user_content})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
            case R.id.user_content:
                // Both header areas switch the host to page 0; the DNA fragment's bottom bar
                // switches it to page 1.
                activity.setCurrentPage(0);
                break;
            case R.id.imageToTop:
                // The fling is stopped first, so an ongoing scroll cannot carry the list away from
                // the selected position.
                ViewUtils.stopFling(contentList);
                contentList.setSelection(1);
                break;
            default:
                break;
        }
    }

    /**
     * 加载点击处理
     */
    @OnClick(R.id.loading_error_but)
    public void onClick() {
        // Retry from the error screen always reloads, ignoring dataLoaded.
        showProgress();
        getPresenter().loadLatestRecom(activity);
    }

    @Override
    public final void showLoadFailed() {
        hideProgress();
        post(new MyStreetRecomRefreshErrorRunnable(this));
    }

    @Override
    public void showProgress() {
        post(new MyStreetRecomHideErrorRunnable(this));
    }

    @Override
    public final void showList() {
        hideProgress();
        post(new MyStreetRecomLoadMoreFailedRunnable(this));
    }

    @Override
    public final void showEmpty() {
        hideProgress();
        post(new MyStreetRecomRefreshFailRunnable(this));
    }

    @Override
    public void hideProgress() {
        post(new MyStreetRecomHideBarRunnable(this));
    }

    @Override
    public final void showNoMore() {
        post(new MyStreetRecomCallbackRunnable(this));
    }

    @Override
    public final void showHasMore(boolean hasMore) {
        hideProgress();
        post(new MyStreetRecomLoadResultRunnable(this, hasMore));
    }

    @Override
    public final void showRetryState() {
        hideProgress();
        post(new MyStreetRecomUpdateRunnable(this));
    }

    @Override
    public final void showLoadingMore() {
        post(new MyStreetRecomResetFooterRunnable(this));
    }

    @Override
    public final void retryLoad() {
        showProgress();
        // Without a network, the failure state is shown at once; otherwise the follow-up task is
        // posted 1000 ms later, and progress was already posted above.
        if (!NetUtils.isNetworkAvailable()) {
            showLoadFailed();
        } else {
            post(new MyStreetRecomRefreshDoneRunnable(this), 1000);
        }
    }

    /**
     * Returning false reports the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
