/*
 * Debounced retry handler: a tap calls reLoadData on MyStreetRecomMoreActivity. The Butter Knife
 * base class filters quick double taps, so they do not start a second reload straight away.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReloadClickListener extends DebouncingOnClickListener {
    private final MyStreetRecomMoreActivity$$ViewBinder binder;
    private final MyStreetRecomMoreActivity activity;

    ReloadClickListener(MyStreetRecomMoreActivity$$ViewBinder binder, MyStreetRecomMoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.reLoadData();
    }
}
