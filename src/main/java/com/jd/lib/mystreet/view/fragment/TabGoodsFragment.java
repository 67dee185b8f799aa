/*
 * Shows a fixed list of similar products in a vertical RecyclerView. newInstance stores the
 * product list, cart-count listener, source string and exposure store in fields. onCreateView
 * hands all four to a SimilarRecomAdapter, together with a mode flag read from the hosting
 * activity. Nothing goes into the arguments, so a fragment the system recreates starts with all
 * four fields null.
 */
package com.jd.lib.mystreet.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jd.lib.mystreet.R;
import com.jd.lib.mystreet.engine.entity.SimilarRecomProduct;
import com.jd.lib.mystreet.recommend.adapter.SimilarRecomAdapter;
import com.jd.lib.mystreet.view.activity.RecommendDetailActivity;
import com.jd.lib.mystreet.view.activity.SimilarRecomListActivity;
import com.jingdong.common.recommend.ExpoDataStore;

import java.util.List;

/**
 * Second tab of the similar-products screen: the fixed product list of one of the answer's other
 * tabs, one product a row, without paging. Like SimilarRecomFragment, it keeps its values in
 * fields, not in the arguments bundle.
 */
public class TabGoodsFragment extends Fragment {
    private List<SimilarRecomProduct> products;
    private RecommendDetailActivity.CartCountListener listener;
    private String source;
    private ExpoDataStore expoDataStore;

    /**
     * The list is kept by reference, so changes the caller makes before the view is built show up
     * in the adapter.
     */
    public static TabGoodsFragment newInstance(List<SimilarRecomProduct> data, RecommendDetailActivity.CartCountListener listener, String source, ExpoDataStore dataStore) {
        TabGoodsFragment fragment = new TabGoodsFragment();
        fragment.products = data;
        fragment.listener = listener;
        fragment.source = source;
        fragment.expoDataStore = dataStore;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.same_style_recom_fragment, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Similar mode comes only from a SimilarRecomListActivity host; any other activity, or
        // none, gives false.
        boolean similarMode = getActivity() instanceof SimilarRecomListActivity && ((SimilarRecomListActivity) getActivity()).isSimilarMode();
        recyclerView.setAdapter(new SimilarRecomAdapter(products, getActivity(), source, expoDataStore, listener, similarMode));
        return view;
    }
}
