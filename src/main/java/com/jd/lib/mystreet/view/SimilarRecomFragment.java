/*
 * Shows similar recommended products in a two-column vertical staggered RecyclerView and serves as
 * the SimilarRecomFragmentView its presenter drives. newInstance gives the presenter its first
 * products and sku before the fragment attaches. onCreateView builds the adapter from those
 * products and adds SimilarRecomScrollListener, which sets canLoadMore and asks the presenter for
 * more. Presenter callbacks post ShowDataRunnable, ShowLoadingRunnable or ShowStateRunnable to
 * change the adapter's items and footer.
 */
package com.jd.lib.mystreet.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.mvp.navigator.MyStreetNavigator;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.presenter.SimilarRecomFragmentPresenter;
import com.jd.lib.mystreet.recommend.adapter.SimilarRecomAdapter2;
import com.jd.lib.mystreet.stub.SimilarRecomFragmentView;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jd.lib.mystreet.view.activity.SimilarRecomListActivity;
import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.ui.MvpBaseFragment;
import com.jingdong.common.BaseActivity;
import com.jingdong.common.recommend.ExpoDataStore;

import java.util.List;

public final class SimilarRecomFragment extends MvpBaseFragment<SimilarRecomFragmentPresenter, MyStreetNavigator> implements SimilarRecomFragmentView {
    private BaseActivity activity;
    private RecyclerView recyclerView;
    SimilarRecomAdapter2 adapter;
    /**
     * Cart-count listener handed to the adapter when it is built.
     */
    RecommendDetailActivity.CartCountListener listener;
    private String source;
    private ExpoDataStore expoDataStore;
    private boolean isPending = false;
    /**
     * Set by SimilarRecomScrollListener when the list nears its end, then cleared and acted on
     * once scrolling goes idle.
     */
    boolean canLoadMore;

    /**
     * setData and setSkuId call getPresenter() right after construction, so the presenter must
     * exist by then. The remaining arguments are stored for onCreateView.
     */
    public static SimilarRecomFragment newInstance(String sku, List<SimilarRecomProduct> data, RecommendDetailActivity.CartCountListener listener, String source, ExpoDataStore dataStore) {
        SimilarRecomFragment fragment = new SimilarRecomFragment();
        fragment.setData(data);
        fragment.listener = listener;
        fragment.getPresenter().setSkuId(sku);
        fragment.source = source;
        fragment.expoDataStore = dataStore;
        return fragment;
    }

    protected BaseNavigator createNavigator() {
        return new MyStreetNavigator();
    }

    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        return new SimilarRecomFragmentPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires a BaseActivity host. A SimilarRecomListActivity host can also switch
        // the adapter into similar mode.
        this.activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.similar_recom_fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is built only the first time, so a recreated view reuses it along with its
        // appended products. similarMode stays false unless the host is a
        // SimilarRecomListActivity.
        if (adapter == null) {
            boolean similarMode = false;
            if (activity != null && activity instanceof SimilarRecomListActivity) {
                similarMode = ((SimilarRecomListActivity) activity).isSimilarMode();
            }
            adapter = new SimilarRecomAdapter2(getPresenter().getProducts(), activity, source, expoDataStore, listener, similarMode);
        }
        recyclerView.setAdapter(adapter);
        // Each view creation adds a fresh scroll listener to the new RecyclerView.
        recyclerView.addOnScrollListener(new SimilarRecomScrollListener(this));
        setIsUseBasePV(false);

        return view;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void setData(List<SimilarRecomProduct> data) {
        // Stores the products in the presenter; an existing adapter picks them up when refreshList
        // runs.
        getPresenter().setProducts(data);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void showRecommendations() {
        // Skipped before the adapter exists, because ShowDataRunnable calls the adapter without a
        // null check.
        if (adapter != null) {
            post(new ShowDataRunnable(this));
        }
    }

    @Override
    public void showLoading() {
        post(new ShowLoadingRunnable(this));
    }

    @Override
    public void showEmptyState() {
        post(new ShowStateRunnable(this));
    }

    public void refreshList() {
        // Does nothing before onCreateView; the adapter is built from the presenter's list there
        // anyway.
        if (recyclerView != null && adapter != null) {
            adapter.setProducts(getPresenter().getProducts());
            adapter.notifyDataSetChanged();
        }
    }
}
