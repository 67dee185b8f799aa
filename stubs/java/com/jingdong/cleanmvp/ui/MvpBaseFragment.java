package com.jingdong.cleanmvp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;

/**
 * Stand-in for the host app's cleanmvp fragment base (support library). The presenter is created
 * on first use, so it works right after construction; onCreate attaches this fragment to it,
 * onStop suspends it and onDestroy detaches it. onCreateView returns onCreateViews(...), and
 * post(...) runs work on the main looper.
 */
public abstract class MvpBaseFragment<P extends BasePresenter, N extends BaseNavigator> extends Fragment
        implements IBaseUI {

    protected boolean needRemoveviewOnStop;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private P presenter;
    private N navigator;
    private boolean useBasePV = true;
    private String pageId;

    protected abstract BasePresenter createPresenter();

    protected abstract BaseNavigator createNavigator();

    public abstract View onCreateViews(LayoutInflater inflater, Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            presenter = (P) createPresenter();
        }
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (navigator == null) {
            navigator = (N) createNavigator();
        }
        getPresenter().attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateViews(inflater, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().suspend();
    }

    @Override
    public void onDestroy() {
        getPresenter().detach();
        super.onDestroy();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void post(Runnable runnable, int delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public void setIsUseBasePV(boolean useBasePV) {
        this.useBasePV = useBasePV;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isRetain() {
        return false;
    }
}
