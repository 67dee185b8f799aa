/*
 * Runs the latest-recommendations page: a pull-to-refresh timeline list filled from the presenter,
 * under a header that shows the user's nickname, class, avatar and gender-based colours. onStart
 * asks the presenter for the latest list until the first bind sets recomLoaded. onResume posts
 * loadRecom while the gender tag is empty, and shows the profile until personalInfoShown is set.
 * The presenter answers through the LatestRecomView callbacks, each of which changes views through
 * post, mostly after hiding the spinner. Refresh, load-more and scroll events from the list go to
 * listener objects built around this fragment.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshLoadMoreListView;
import com.jd.lib.mystreet.MyStreetResources;
import com.jd.lib.mystreet.adapter.TimeLineAdapter;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.presenter.LatestRecomPresenter;
import com.jd.lib.mystreet.mvp.view.LatestRecomView;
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
import com.jingdong.common.utils.PersonalInfoManager;
import com.jingdong.jdsdk.mta.JDMtaUtils;
import com.jingdong.jdsdk.utils.NetUtils;

public class RecomFragment extends MvpBaseFragment<LatestRecomPresenter, StreetNavigator> implements
        View.OnClickListener, LatestRecomView {

     TextView nameText;
     TextView uclassText;
     TextView genderTag;
     JDCircleImageView avatarCircle;
     TimeLineAdapter adapter;
     View loadingView;
     RelativeLayout bottomLayout;
     MyStreetAct recomActivity;
     SimpleDraweeView backgroundImage;
     RelativeLayout topLayout;
     /**
      * recomLoaded is set only in bindLatestList and personalInfoShown only in showPersonalInfo;
      * neither is cleared, so each one gates its request for the lifetime of this instance.
      */
     boolean recomLoaded;
     boolean personalInfoShown;
     SimpleDraweeView avatarBackground;
     JDProgressBar progressBar;
     MyStreetRecomInnerView innerView;
     PullToRefreshLoadMoreListView refreshListView;
     ListView listView;

    // creates the adapter on the first load, afterwards only refreshes it
    final void bindLatestList() {
        // Ends the pull-to-refresh indicator first, on both the first load and later loads.
        refreshListView.onRefreshComplete();
        // The adapter is built once, with the list the presenter returns; later loads pass it no
        // new list and only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new TimeLineAdapter(getPresenter().getLatestList(), recomActivity);
            listView.setAdapter(adapter);
        } else {
            getPresenter().getLatestList();
            adapter.notifyDataSetChanged();
        }
        recomLoaded = true;
    }

    protected BaseNavigator createNavigator() {
        return new StreetNavigator();
    }

    protected BasePresenter createPresenter() {
        return new LatestRecomPresenter();
    }

    @Override
    public void showProgress() {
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            JDMtaUtils.sendPagePv(getContext(), this, "", "MyStreet_Main", "");
        }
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

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity is a MyStreetAct; the reference is
        // used for page switches, presenter calls and resources.
        this.recomActivity = (MyStreetAct) getActivity();
        needRemoveviewOnStop = false;
    }

    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        // The root of this layout must be a MyStreetRecomRootView; its listener is wired to this
        // fragment.
        MyStreetRecomRootView recomRootView = (MyStreetRecomRootView) inflater.inflate(MyStreetResources.LayoutRes.recomFragment, null);
        recomRootView.setListener(new RecomRootListener(this));
        return recomRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        avatarCircle = (JDCircleImageView) view.findViewById(MyStreetResources.IdRes.avatar);
        this.nameText = (TextView) view.findViewById(MyStreetResources.IdRes.nickName);
        this.uclassText = (TextView) view.findViewById(MyStreetResources.IdRes.userClass);
        this.genderTag = (TextView) view.findViewById(MyStreetResources.IdRes.genderTag);
        this.topLayout = (RelativeLayout) view.findViewById(MyStreetResources.IdRes.topLayout);
        this.bottomLayout = (RelativeLayout) view.findViewById(MyStreetResources.IdRes.bottomLayout);
        this.backgroundImage = (SimpleDraweeView) view.findViewById(MyStreetResources.IdRes.recomBackground);
        this.avatarBackground = (SimpleDraweeView) view.findViewById(MyStreetResources.IdRes.backToTop);
        this.innerView = (MyStreetRecomInnerView) view.findViewById(MyStreetResources.IdRes.recomInnerView);
        this.loadingView = view.findViewById(MyStreetResources.IdRes.statusLayout);
        this.progressBar = (JDProgressBar) view.findViewById(MyStreetResources.IdRes.progressBar);
        // The avatar and the top layout both lead back to page 0 in onClick, while the view stored
        // as avatarBackground carries the backToTop id and scrolls the list.
        avatarBackground.setOnClickListener(this);
        avatarCircle.setOnClickListener(this);
        this.topLayout.setOnClickListener(this);
        View retry = view.findViewById(MyStreetResources.IdRes.reloadButton);
        retry.setOnClickListener(this);

        // The list views come from innerView, so it must be found before this point; refresh,
        // load-more and scroll events go to listener objects that hold this fragment.
        this.refreshListView = this.innerView.getPullToRefreshList();
        this.refreshListView.setOnRefreshListener(new RecomRefreshListener(this));
        refreshListView.setOnLoadMoreListener(new RecomLoadMoreListener(this));
        this.listView = this.innerView.getListView();
        this.refreshListView.setOnScrollListener(new RecomScrollListener(this));
        setIsUseBasePV(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty gender tag posts loadRecom on each resume; once the tag has text, this step is
        // skipped.
        if (TextUtils.isEmpty(this.genderTag.getText())) {
            loadRecom();
        }
        if (!personalInfoShown) {
            if (PersonalInfoManager.getInstance().isAvailable()) {
                showPersonalInfo();
            } else {
                // When the profile is not cached, the fetch starts in the runnable given to
                // executeLoginRunnable. An error leaves personalInfoShown false, so the next
                // resume tries again.
                LoginUserHelper.getInstance().executeLoginRunnable(recomActivity, new Runnable() {
                    @Override
                    public void run() {
                        PersonalInfoManager.getInstance().init(new PersonalInfoManager.PersonalInfoRequestListener() {
                            @Override
                            public final void onEnd() {
                                showPersonalInfo();
                            }

                            @Override
                            public final void onError() {
                                // do nothing
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so this request is issued before any loadRecom that
        // onResume posts.
        if (!recomLoaded) {
            showProgress();
            getPresenter().refreshLatest(recomActivity);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    final void showPersonalInfo() {
        PersonalInfoManager instance = PersonalInfoManager.getInstance();
        this.nameText.setText(instance.getNickName());
        uclassText.setText(instance.getUclass());
        // Nickname, class and avatar are set for every gender. Only the tag background, class
        // colour and page background switch: gender 0 takes the Gender0 set and any other value
        // takes the Gender1 set.
        JDImageUtils.displayImage(instance.getAvatarUrl(), avatarCircle);
        if (instance.getGender() == 0) {
            genderTag.setBackgroundResource(MyStreetResources.DrawableRes.genderTagBgGender0);
            uclassText.setTextColor(recomActivity.getResources().getColor(MyStreetResources.ColorRes.userClassGender0));
            backgroundImage.setImageResource(MyStreetResources.DrawableRes.recomBgGender0);
        } else {
            genderTag.setBackgroundResource(MyStreetResources.DrawableRes.genderTagBgGender1);
            uclassText.setTextColor(recomActivity.getResources().getColor(MyStreetResources.ColorRes.userClassGender1));
            backgroundImage.setImageResource(MyStreetResources.DrawableRes.recomBgGender1);
        }
        personalInfoShown = true;
    }

    @Override
    public final void loadRecom() {
        post(new LoadRecomTask(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (MyStreetResources.IdRes.avatar == id || MyStreetResources.IdRes.topLayout == id) {
            // The avatar and top layout switch the activity to page 0. backToTop stops the list's
            // fling and jumps to position 1. Reload shows the spinner and asks the presenter
            // again, even after a successful load.
            recomActivity.setPage(0);
        } else if (MyStreetResources.IdRes.backToTop == id) {
            ViewUtils.stopFling(this.listView);
            this.listView.setSelection(1);
        } else if (MyStreetResources.IdRes.reloadButton == id) {
            showProgress();
            getPresenter().refreshLatest(recomActivity);
        }
    }


    @Override
    public final void onRecomFailed() {
        hideProgress();
        this.post(new Runnable() {
            @Override
            public void run() {
                // The status layout appears only while no adapter exists yet, so a failure after
                // the first successful bind keeps the old list on screen.
                if (loadingView != null && adapter == null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public final void onRecomLoaded() {
        hideProgress();
        post(new Runnable() {
            @Override
            public void run() {
                // Binding is posted after the spinner hide has been queued.
                bindLatestList();
            }
        });
    }

    @Override
    public final void onRecomNoData() {
        hideProgress();
        this.post(new Runnable() {
            @Override
            public void run() {
                // Unlike onRecomFailed, this shows the status layout whether or not an adapter
                // exists, and hides both the pull-to-refresh wrapper and the inner list.
                refreshListView.setVisibility(View.GONE);
                innerView.getListView().setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public final void onRecomRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                // Hides the header and bottom layouts and leaves the spinner as it is.
                bottomLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onRecomMore() {
        // onRecomMore and onRecomPageLoaded both end the pull-to-refresh indicator; only
        // onRecomMore also hides the spinner.
        hideProgress();
        post(new Runnable() {
            @Override
            public void run() {
                innerView.getPullToRefreshList().onRefreshComplete();
            }
        });

    }

    @Override
    public final void onRecomPageLoaded() {
        post(new Runnable() {
            @Override
            public void run() {
                innerView.getPullToRefreshList().onRefreshComplete();
            }
        });
    }

    @Override
    public final void onRecomNetworkCheck() {
        showProgress();
        // When offline, the failure path runs at once and hides the spinner again. When online,
        // loadRecom runs 1000 ms later, and it in turn posts a LoadRecomTask.
        if (!NetUtils.isNetworkAvailable()) {
            onRecomFailed();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    loadRecom();
                }
            }, 1000);
        }
    }

    @Override
    public final void onRecomEmpty(boolean show) {
        hideProgress();
        // The flag is passed unchanged to RecomEmptyTask, which is posted after the spinner hide
        // has been queued.
        this.post(new RecomEmptyTask(this, show));

    }
}
