package com.jingdong.cleanmvp.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.jingdong.cleanmvp.presenter.BaseNavigator;
import com.jingdong.cleanmvp.presenter.BasePresenter;
import com.jingdong.cleanmvp.presenter.IBaseUI;
import com.jingdong.common.BaseActivity;

/**
 * Stand-in for the host app's cleanmvp activity base. onCreate creates the presenter and the
 * navigator, sets the layout from createLayout() and attaches this activity to the presenter
 * (which then receives EventBus events); onStop suspends the presenter, onDestroy detaches it.
 */
public abstract class MvpBaseActivity<P extends BasePresenter, N extends BaseNavigator> extends BaseActivity
        implements IBaseUI {

    private P presenter;
    private N navigator;

    protected abstract BasePresenter createPresenter();

    protected abstract BaseNavigator createNavigator();

    protected abstract int createLayout();

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            presenter = (P) createPresenter();
        }
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public N getNavigator() {
        if (navigator == null) {
            navigator = (N) createNavigator();
        }
        return navigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter();
        getNavigator();
        int layout = createLayout();
        if (layout != 0) {
            setContentView(layout);
        }
        getPresenter().attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().suspend();
    }

    @Override
    protected void onDestroy() {
        getPresenter().detach();
        super.onDestroy();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isRetain() {
        return false;
    }
}
