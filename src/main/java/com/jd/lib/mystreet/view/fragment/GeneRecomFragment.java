/*
 * Shows the recommendation list for one personal gene in a pull-to-refresh list, with a header
 * describing the current gene and an optional footer naming the next one. Loading starts only when
 * the view exists and the page is visible; loadDataIfReady checks both from either callback. A
 * non-empty cached list from GeneRecomInteractor is shown at once, otherwise DnaRecomPresenter
 * fetches it while progress shows. onDestroyView detaches the list and drops view references.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.PersonalGene;
import com.jd.lib.mystreet.presenter.adapter.GeneRecomListAdapter;
import com.jd.lib.mystreet.presenter.home.GeneRecomInteractor;
import com.jd.lib.mystreet.presenter.navigation.StreetNavigator;
import com.jd.lib.mystreet.presenter.similar.DnaRecomPresenter;
import com.jd.lib.mystreet.presenter.ui.BaseListUI;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.utils.Log;

public class GeneRecomFragment extends MvpBaseFragment<DnaRecomPresenter, StreetNavigator>
        implements BaseListUI {
    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        return new DnaRecomPresenter();
    }

    @Override
    protected BaseNavigator createNavigator() {
        return new StreetNavigator();
    }

    public interface GeneRecomCallback {
        void onRefresh();
    }

    /**
     * The argument keys match those onCreate reads back; curGene must be non-null because
     * onCreateView and every load dereference it.
     */
    public static GeneRecomFragment newInstance(PersonalGene curGene, PersonalGene nextGene, int geneIndex) {
        GeneRecomFragment fragment = new GeneRecomFragment();
        Bundle args = new Bundle();
        args.putParcelable("curGene", curGene);
        args.putParcelable("nextGene", nextGene);
        args.putInt("geneIndex", geneIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadDataIfReady needs both flags set; a page made visible before its view exists loads
     * later, from onCreateView.
     */
    private boolean viewCreated;
    private boolean visibleToUser;
    PersonalGene curGene;
    PersonalGene nextGene;
    @Bind(R.id.pull_to_refresh_listview)
    PullToRefreshListView pullToRefreshListview;
    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.loading_error_tips_layout)
    View loadingErrorTipsLayout;
    @Bind(R.id.loading_error_but)
    View loadingErrorBut;

    BaseActivity activity;
    View headerView;
    View footerView;
    ListView listView;
    /**
     * Limits addBottomTip to one footer per view; onDestroyView resets it so the next view can get
     * its footer.
     */
    boolean footerAdded;
    GeneRecomCallback callback;
    GeneRecomListAdapter adapter;
    int geneIndex;
    /**
     * True from onDestroyView until the next onCreateView; the progress and state methods post
     * nothing while it is set.
     */
    boolean destroyed;

    /**
     * Adds a footer pointing to the next gene, once, if there is a next gene.
     */
    static void addBottomTip(GeneRecomFragment fragment) {
        // Example: with nextGene set and footerAdded false, the footer text is filled from
        // gene_bottom_tip and nextGene.geneText and added; a second call does nothing. listView
        // must already be set.
        if (fragment.nextGene != null && !fragment.footerAdded) {
            fragment.footerAdded = true;
            fragment.footerView = LayoutInflater.from(fragment.getContext())
                    .inflate(R.layout.gene_recom_fragment_bottom_tip, null);
            ((TextView) fragment.footerView.findViewById(R.id.dna_recom_bottom_tip))
                    .setText(fragment.getString(R.string.gene_bottom_tip, fragment.nextGene.geneText));
            fragment.listView.addFooterView(fragment.footerView);
        }
    }

    public final void setCallback(GeneRecomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity or this cast throws; the activity is passed to every
        // presenter load.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the genes stay null and geneIndex 0, so the fragment must come from
        // newInstance.
        if (args != null) {
            curGene = args.getParcelable("curGene");
            nextGene = args.getParcelable("nextGene");
            geneIndex = args.getInt("geneIndex", 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager may set this hint before the view exists; loading then waits for
        // onCreateView.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadDataIfReady();
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gene_recom_fragment, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        needRemoveviewOnStop = false;
        destroyed = false;
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewCreated = true;
        headerView = inflater.inflate(R.layout.gene_recom_fragment_top_tip, null);
        // Binding uses the root returned by super, so it must follow that call and precede any use
        // of pullToRefreshListview.
        ButterKnife.bind(this, rootView);
        TextView tip = (TextView) headerView.findViewById(R.id.dna_recom_head_tip);
        tip.setText(curGene.geneDescription);
        listView = pullToRefreshListview.getRefreshableView();
        // The header goes in before any adapter is set, which ListView requires on older Android
        // versions.
        listView.addHeaderView(headerView);
        listView.setVerticalScrollBarEnabled(false);
        listView.setCacheColorHint(0x00000000);
        listView.setSelector(R.color.transparent);
        listView.setDividerHeight(0);
        listView.setDivider(null);
        listView.setDrawingCacheEnabled(false);
        pullToRefreshListview.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListview.setOnRefreshListener(new GeneRecomRefreshListener(this));
        listView.setOnScrollListener(new GeneRecomScrollListener(this));
        // Covers a page that became visible before its view was created.
        loadDataIfReady();
        return rootView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key, including back, to the host.
        return false;
    }

    @Override
    public void onDestroyView() {
        // Called while destroyed is still false; otherwise the guard in hideProgress would skip
        // the post.
        hideProgress();
        super.onDestroyView();
        destroyed = true;
        footerAdded = false;
        ButterKnife.unbind(this);
        if (listView != null) {
            listView.removeHeaderView(headerView);
            listView.removeFooterView(footerView);
            if (adapter != null) {
                getPresenter();
                GeneRecomInteractor.getCachedRecomList((int) curGene.geneId);
                adapter.notifyDataSetChanged();
            }
            listView.setAdapter(null);
        }
        // Dropping these references lets the old view tree be collected while the fragment
        // instance lives on.
        adapter = null;
        headerView = null;
        footerView = null;
        callback = null;
        curGene = null;
        nextGene = null;
        listView = null;
    }

    private void loadDataIfReady() {
        // Example: visible but without a view does nothing. Once both are true, a null or empty
        // cache shows progress and calls loadRecomList, while a non-empty one ends any refresh
        // animation and builds the adapter from the cache.
        if (viewCreated && visibleToUser) {
            DnaRecomPresenter presenter = getPresenter();
            if (GeneRecomInteractor.getCachedRecomList((int) curGene.geneId) == null || GeneRecomInteractor.getCachedRecomList((int) curGene.geneId).isEmpty()) {
                if (Log.D) {
                    Log.d(GeneRecomFragment.class.getSimpleName(), "加载新数据");
                }
                showProgress();
                presenter.loadRecomList((int) curGene.geneId, activity);
            } else {
                if (Log.D) {
                    Log.d(GeneRecomFragment.class.getSimpleName(), "使用缓存的数据");
                }
                pullToRefreshListview.onRefreshComplete();
                setupAdapter();
            }
        }
    }

    /**
     * Builds the adapter from this gene's cached list with the gene id and geneIndex; listView
     * must be set.
     */
    final void setupAdapter() {
        getPresenter();
        adapter = new GeneRecomListAdapter(getContext(),
                GeneRecomInteractor.getCachedRecomList((int) curGene.geneId), (int) curGene.geneId, geneIndex);
        getPresenter();
        listView.setAdapter(new GeneRecomListAdapter(getContext(),
                GeneRecomInteractor.getCachedRecomList((int) curGene.geneId), (int) curGene.geneId, geneIndex));
    }

    /**
     * These methods post their work and do nothing once destroyed, so no posted change reaches
     * views that unbind has cleared.
     */
    @Override
    public void showProgress() {
        if (!destroyed)
            post(new GeneRecomHideErrorRunnable(this));
    }

    @Override
    public void hideProgress() {
        if (!destroyed)
            post(new GeneRecomHideBarRunnable(this));
    }

    @Override
    public final void showEmpty() {
        if (!destroyed) {
            hideProgress();
            post(new GeneRecomRefreshRunnable(this));
        }
    }

    @Override
    public final void showError() {
        if (!destroyed) {
            hideProgress();
            post(new GeneRecomCheckEmptyRunnable(this));

        }
    }

    /**
     * Retry for the error button: shows progress and asks the presenter for the list again, with
     * or without a cache.
     */
    @OnClick(R.id.loading_error_but)
    public void onClick() {
        showProgress();
        DnaRecomPresenter recomPresenter = getPresenter();
        recomPresenter.loadRecomList((int) curGene.geneId, activity);
    }
}
