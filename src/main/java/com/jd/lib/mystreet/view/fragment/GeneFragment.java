/*
 * Shows recommended products for one gene in a pull-to-refresh list with a description header,
 * plus a footer that points to the next gene. Loading begins in loadData only once the fragment is
 * visible and its list views exist. It either binds the cached list from RecomByGeneInteractor or
 * asks DnaRecomPresenter for the gene's data. The presenter answers through onRecomLoaded, onRetry
 * or onFinish. Each of these posts a small Runnable that changes the view fields, which are
 * package-private so the helper listeners and tasks can read them. The destroyed flag stops new
 * tasks from being posted between onDestroyView and the next onCreateView.
 */
package com.jd.lib.mystreet.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jd.lib.mystreet.MyStreetResources.ColorRes;
import com.jd.lib.mystreet.MyStreetResources.IdRes;
import com.jd.lib.mystreet.MyStreetResources.LayoutRes;
import com.jd.lib.mystreet.adapter.TwoColumnProductAdapter;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.interactor.RecomByGeneInteractor;
import com.jd.lib.mystreet.navigator.StreetNavigator;
import com.jd.lib.mystreet.presenter.DnaRecomPresenter;
import com.jd.lib.mystreet.stub.LoadCallback;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.BaseActivity;
import com.jingdong.corelib.utils.Log;

public class GeneFragment extends MvpBaseFragment<DnaRecomPresenter, StreetNavigator> implements LoadCallback {

    /**
     * Rebuilt by every bindAdapter call and cleared in onDestroyView.
     */
    TwoColumnProductAdapter adapter;
    PersonalGene curGene;
    /**
     * Next gene, used for the footer text and slide-up tracking; when it is null, no footer is
     * added.
     */
    PersonalGene nextGene;
    /**
     * Set in onAttach by casting getActivity(), so the host must be a BaseActivity. It is passed
     * to every presenter load.
     */
    BaseActivity activity;
    /**
     * Keeps the footer to one per view; onDestroyView resets it so a recreated view can add the
     * footer again.
     */
    boolean footerAdded;
    boolean destroyed;
    /**
     * Position of this gene; it defaults to 0 when the arguments hold none.
     */
    int geneIndex;
    /**
     * Mirrors the user-visible hint and is one of the preconditions in loadData.
     */
    private boolean visibleToUser;

    View headerView;
    View emptyView;
    View loadingView;
    View errorView;
    PullToRefreshListView refreshView;
    ListView listView;
    View footerView;
    View retryView;
    NextGeneListener nextListener;

    @Override
    protected BaseNavigator createNavigator() {
        return new StreetNavigator();
    }

    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        return new DnaRecomPresenter();
    }

    /**
     * The argument keys must match the ones read back in onCreate.
     */
    public static GeneFragment newInstance(PersonalGene curGene, PersonalGene nextGene, int geneIndex) {
        GeneFragment f = new GeneFragment();
        Bundle args = new Bundle();
        args.putParcelable("curGene", curGene);
        args.putParcelable("nextGene", nextGene);
        args.putInt("geneIndex", geneIndex);
        f.setArguments(args);
        return f;
    }

    public final void setNextListener(NextGeneListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both genes stay null and geneIndex stays 0.
        if (arguments != null) {
            curGene = arguments.getParcelable("curGene");
            nextGene = arguments.getParcelable("nextGene");
            geneIndex = arguments.getInt("geneIndex", 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (Log.D) {
            Log.d(GeneFragment.class.getSimpleName(),
                    "setUserVisibleHint()," + getEventKey() + "," + getGeneText() + ",isVisibleToUser="
                    + isVisibleToUser + ",fragment:" + toString());
        }
        // This can run before onCreateView. In that case loadData returns early because the views
        // are still null, and the loadData call at the end of onCreateView does the work.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadData();
        } else {
            visibleToUser = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Log.D) {
            Log.d(GeneFragment.class.getSimpleName(), "onCreateView()" + ",fragment:" + toString());
        }
        this.needRemoveviewOnStop = false;
        // Reset here so that progress and result callbacks post tasks again after the view is
        // recreated.
        destroyed = false;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View headerView = inflater.inflate(LayoutRes.geneHeader, null);
        this.headerView = headerView;
        PullToRefreshListView listRefreshView = (PullToRefreshListView) view.findViewById(IdRes.geneRefreshList);
        this.refreshView = listRefreshView;
        View loadingView = view.findViewById(IdRes.loadingView);
        this.loadingView = loadingView;
        emptyView = view.findViewById(IdRes.emptyView);
        retryView = view.findViewById(IdRes.retryButton);
        retryView.setOnClickListener(new RetryClickListener(this));
        errorView = view.findViewById(IdRes.errorView);
        ((TextView)headerView.findViewById(IdRes.geneDescription)).setText(curGene.geneDescription);
        this.listView = listRefreshView.getRefreshableView();
        // The header is added before any adapter is set; bindAdapter attaches the adapter later.
        listView.addHeaderView(headerView);
        listView.setVerticalScrollBarEnabled(false);
        listView.setCacheColorHint(0);
        listView.setSelector(ColorRes.listSelector);
        listView.setDividerHeight(0);
        listView.setDivider(null);
        listView.setDrawingCacheEnabled(false);
        // BOTH lets a pull-down reload this gene and a pull-up move to the next gene, both handled
        // by GeneRefreshListener.
        listRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        listRefreshView.setOnRefreshListener(new GeneRefreshListener(this));
        listView.setOnScrollListener(new GeneScrollListener(this));
        // Called last because loadData needs refreshView and listView already assigned.
        loadData();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (Log.D) {
            Log.d(GeneFragment.class.getSimpleName(), "onDetach(),"
                    + getEventKey() + "," + getGeneText());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Log.D) {
            Log.d(GeneFragment.class.getSimpleName(), "onStart(),"
                    + getEventKey() + "," + getGeneText());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Log.D) {
            Log.d(GeneFragment.class.getSimpleName(), "onStop(),"
                    + getEventKey() + "," + getGeneText());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Log.D) {
            Log.d(GeneFragment.class.getSimpleName(), "onResume(),"
                    + getEventKey() + "," + getGeneText());
        }
    }

    /**
     * Creates a new adapter over the current cached list for the gene each time. geneId is cast to
     * int as the cache key, as in every other lookup and load here.
     */
    final void bindAdapter() {
        adapter = new TwoColumnProductAdapter(getContext(),
                RecomByGeneInteractor.getCachedRecom((int) curGene.geneId), (int) curGene.geneId, geneIndex);
        listView.setAdapter(adapter);
    }

    private void loadData() {
        // All four conditions must hold, so whichever of setUserVisibleHint and onCreateView runs
        // later starts the load. A fragment that becomes visible again loads once more and uses
        // the cache if it has data.
        if (visibleToUser && curGene != null && refreshView != null && listView != null) {
            // A non-empty cache is shown directly. A null or empty cache triggers a presenter
            // load, whose result returns through onRecomLoaded, onRetry or onFinish.
            if (RecomByGeneInteractor.getCachedRecom((int) curGene.geneId) != null
                    && !RecomByGeneInteractor.getCachedRecom((int) curGene.geneId).isEmpty()) {
                if (Log.D) {
                    Log.d(GeneFragment.class.getSimpleName(), "使用缓存的数据");
                }
                // Ends any pull indicator still showing, because no asynchronous load follows on
                // this path.
                refreshView.onRefreshComplete();
                bindAdapter();
            } else {
                if (Log.D) {
                    Log.d(GeneFragment.class.getSimpleName(), "加载新数据");
                }
                showProgress();
                getPresenter().loadNextTag((int) curGene.geneId, activity);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before destroyed is set, because afterwards hideProgress posts nothing.
        hideProgress();
        super.onDestroyView();
        destroyed = true;
        footerAdded = false;
        if (listView != null) {
            // The header and footer are removed before the adapter is detached, and the footer
            // reference stored by GeneScrollListener is used for the removal.
            listView.removeHeaderView(headerView);
            listView.removeFooterView(footerView);
            if (adapter != null) {
                RecomByGeneInteractor.getCachedRecom((int) curGene.geneId);
                adapter.notifyDataSetChanged();
            }
            listView.setAdapter(null);
        }
        // Drops view and gene references. With curGene null, getEventKey and getGeneText return
        // empty strings.
        adapter = null;
        headerView = null;
        footerView = null;
        nextListener = null;
        curGene = null;
        nextGene = null;
        listView = null;
    }

    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.geneFragment, null);
    }

    /**
     * Returns false, so key events are never consumed here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Posts ShowContentTask, which hides the error and empty views and shows the loading view.
     */
    public void showProgress() {
        if (!destroyed) {
            post(new ShowContentTask(this));
        }
    }

    public void hideProgress() {
        if (!destroyed) {
            post(new HideLoadingTask(this));
        }
    }

    /**
     * Both tasks are posted in order: the loading view is hidden first, then the error view is
     * shown.
     */
    @Override
    public final void onFinish() {
        if (!destroyed) {
            hideProgress();
            post(new ShowErrorTask(this));
        }
    }

    /**
     * RefreshCompleteTask rebinds the adapter from the cache, which is where the presenter's
     * result is read.
     */
    @Override
    public final void onRecomLoaded() {
        if (!destroyed) {
            hideProgress();
            post(new RefreshCompleteTask(this));
        }
    }

    /**
     * ShowEmptyTask shows the empty view only if the cache is still null or empty; otherwise it
     * binds the cached data.
     */
    @Override
    public final void onRetry() {
        if (!destroyed) {
            hideProgress();
            post(new ShowEmptyTask(this));
        }
    }

    /**
     * Gives the gene id as text, for example 42 becomes "42", or "" when curGene is null.
     */
    @Override
    public final String getEventKey() {
        return String.valueOf(curGene != null ? curGene.geneId : "");
    }

    private String getGeneText() {
        return String.valueOf(curGene != null ? curGene.geneText : "");
    }

    /**
     * Set through setNextListener and called on pull-up by GeneRefreshListener. onDestroyView
     * clears it.
     */
    public interface NextGeneListener {
        void onNextGene();
    }
}
