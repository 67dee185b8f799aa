/*
 * Shows one gene's recommended products in a pull-to-refresh list and decides when to ask
 * RecomListPresenter for them. onCreate reads the gene and the request strings from the arguments.
 * loadDataIfReady runs from both setUserVisibleHint and onCreateView, and acts only once the page
 * is visible and refreshLayout is bound: it either binds the presenter's cached wares or shows
 * progress and sends a request. The presenter answers through the LoadCallback methods, which do
 * nothing once the view is destroyed. Pulling down reloads the gene; pulling up hands over to the
 * next gene through GeneFragmentCallback.
 */
package com.jd.lib.mystreet.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.presenter.RecomListPresenter;
import com.jd.lib.mystreet.recommend.adapter.GeneRecomAdapter;
import com.jd.lib.mystreet.stub.LoadCallback;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.BaseActivity;

/**
 * One gene's page of GeneRecomListActivity: the products recommended for the gene, two per row.
 * It loads once its view exists and it is the page showing, and shows the products already cached
 * for the gene without a request. At the list's end a tip names the next gene, and pulling up
 * moves on to it.
 */
public class DnaRecomFragment extends MvpBaseFragment<RecomListPresenter, MyStreetNavigator>
        implements LoadCallback, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Told when the user pulls up past the list's end, to move on to the next gene.
     */
    public interface GeneFragmentCallback {
        /**
         * Called on every pull-up, including on the last gene's page, where nextGene is null.
         */
        void onDataLoaded();
    }

    /**
     * The genes and the request strings travel in the arguments, so they survive fragment
     * recreation. A null nextGene (the last page) adds no tip for a next gene.
     */
    public static DnaRecomFragment newInstance(PersonalGene gene, PersonalGene nextGene, int geneIndex,
            String gender, String skus, String geneType) {
        DnaRecomFragment fragment = new DnaRecomFragment();
        Bundle args = new Bundle();
        args.putParcelable("curGene", gene);
        args.putParcelable("nextGene", nextGene);
        args.putInt("geneIndex", geneIndex);
        args.putString("gender", gender);
        args.putString("skus", skus);
        args.putString("geneType", geneType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled from the arguments in onCreate; without arguments they stay null and 0. gene is
     * dereferenced in onCreateView and on every load.
     */
    PersonalGene gene;
    PersonalGene nextGene;
    int geneIndex;
    String gender;
    String skus;
    String geneType;

    /**
     * Cast in onAttach, so the host must be a BaseActivity; each request passes it to the
     * presenter.
     */
    BaseActivity activity;
    GeneFragmentCallback callback;
    PullToRefreshListView refreshLayout;
    ListView recommendList;
    View listView;
    View emptyView;
    View loadingView;
    View footerView;
    /**
     * Reset in onDestroyView, because the list of a recreated view has no footer yet.
     */
    boolean footerAdded;
    /**
     * True from onDestroyView until the next onCreateView. The progress and result callbacks check
     * it, so nothing is posted for a view that is gone.
     */
    boolean destroyed;
    /**
     * Holds the last value passed to setUserVisibleHint. It is false until the first hint arrives,
     * which keeps an offscreen page from loading.
     */
    private boolean visibleToUser;

    public final void setGeneFragmentCallback(GeneFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RecomListPresenter();
    }

    @Override
    protected BaseNavigator createNavigator() {
        return new MyStreetNavigator();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            gene = args.getParcelable("curGene");
            nextGene = args.getParcelable("nextGene");
            geneIndex = args.getInt("geneIndex", 0);
            gender = args.getString("gender");
            skus = args.getString("skus");
            geneType = args.getString("geneType");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can come before or after the view exists; both paths try to load.
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            loadDataIfReady();
        }
    }

    @Override
    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gene_recom_fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        needRemoveviewOnStop = false;
        // Reset before the base class builds the view, so a view recreated after onDestroyView
        // gets its callbacks working again.
        destroyed = false;
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        refreshLayout = (PullToRefreshListView) rootView.findViewById(R.id.pull_to_refresh_listview);
        listView = refreshLayout;
        loadingView = rootView.findViewById(R.id.bar);
        emptyView = rootView.findViewById(R.id.loading_error_tips_layout);
        rootView.findViewById(R.id.loading_error_but).setOnClickListener(this);
        View headerView = inflater.inflate(R.layout.gene_recom_fragment_top_tip, null);
        ((TextView) headerView.findViewById(R.id.dna_recom_head_tip)).setText(gene.geneDescription);
        recommendList = refreshLayout.getRefreshableView();
        // The header is added before any adapter is set, which ListView requires on older platform
        // versions.
        recommendList.addHeaderView(headerView);
        recommendList.setDivider(null);
        // BOTH turns on pull-down, which reloads this gene, and pull-up, which moves on to the
        // next gene.
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnScrollListener(new LoadMoreScrollListener(this));
        loadDataIfReady();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Hidden while destroyed is still false, since the hide is skipped afterwards.
        hideProgress();
        super.onDestroyView();
        destroyed = true;
        footerAdded = false;
        // The view fields are cleared after destroyed is set, so a later loadDataIfReady finds
        // refreshLayout null and does nothing.
        refreshLayout = null;
        recommendList = null;
        listView = null;
        emptyView = null;
    }

    private void loadDataIfReady() {
        if (visibleToUser && refreshLayout != null) {
            // A null list and an empty list both trigger a request. For example, a gene whose
            // cached list holds zero wares is requested again each time it becomes visible.
            if (getPresenter().getRecomWares(gene.geneId) == null || getPresenter().getRecomWares(gene.geneId).isEmpty()) {
                showProgress();
                requestRecom();
            } else {
                // Ends any refresh indicator still running, then binds the cached wares without a
                // request.
                refreshLayout.onRefreshComplete();
                showRecommendList();
            }
        }
    }

    private void requestRecom() {
        getPresenter().requestRecom(gene.geneId, activity, geneType, skus, geneIndex, gender);
    }

    final void showRecommendList() {
        // Builds a new adapter from the presenter's current list on each call rather than updating
        // the old one.
        recommendList.setAdapter(new GeneRecomAdapter(getContext(), getPresenter().getRecomWares(gene.geneId), gender, null));
    }

    /**
     * The list's end was reached: adds the tip that names the next gene, once per view.
     */
    final void loadMore() {
        if (nextGene != null && !footerAdded) {
            footerAdded = true;
            // The tip's text formats gene_bottom_tip with the next gene's geneText.
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.gene_recom_fragment_bottom_tip, null);
            ((TextView) footerView.findViewById(R.id.dna_recom_bottom_tip))
                    .setText(getString(R.string.gene_bottom_tip, nextGene.geneText));
            recommendList.addFooterView(footerView);
        }
    }

    @Override
    public void showProgress() {
        if (!destroyed) {
            post(new HideListRunnable(this));
            post(new ShowListRunnable(this));
        }
    }

    @Override
    public void hideProgress() {
        if (!destroyed) {
            post(new HideLoadingRunnable(this));
        }
    }

    @Override
    public final String getEventKey() {
        return String.valueOf(gene.geneId);
    }

    /**
     * All three results are handled the same way: hide the progress and post the empty check. What
     * appears next therefore depends on what the presenter now holds, not on which callback fired.
     */
    @Override
    public final void onRecomLoaded() {
        if (!destroyed) {
            hideProgress();
            post(new CheckEmptyRunnable(this));
        }
    }

    @Override
    public final void onRetry() {
        if (!destroyed) {
            hideProgress();
            post(new CheckEmptyRunnable(this));
        }
    }

    @Override
    public final void onFinish() {
        if (!destroyed) {
            hideProgress();
            post(new CheckEmptyRunnable(this));
        }
    }

    /**
     * The retry button of the error tips loads the gene again.
     */
    @Override
    public void onClick(View v) {
        showProgress();
        requestRecom();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always asks the server again, even when wares are cached, unlike
        // loadDataIfReady.
        showProgress();
        requestRecom();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Completed at once, because pull-up loads nothing here; it only hands over to the next
        // gene.
        refreshView.onRefreshComplete();
        if (callback != null) {
            callback.onDataLoaded();
        }
        // Tracked with the next gene's index (on page 2 this reports 3), whether or not a callback
        // is set.
        RecomListPresenter.trackSlideUp(getActivity(), nextGene, geneIndex + 1, gender);
    }
}
