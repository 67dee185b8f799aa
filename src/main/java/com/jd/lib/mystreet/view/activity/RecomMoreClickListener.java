/*
 * Debounced tap handler bound for MyStreetRecomMoreActivity that calls the activity's onClick. The
 * Butter Knife base class filters rapid repeat taps before doClick runs.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RecomMoreClickListener extends DebouncingOnClickListener {
    private final MyStreetRecomMoreActivity$$ViewBinder binder;
    private final MyStreetRecomMoreActivity activity;

    RecomMoreClickListener(MyStreetRecomMoreActivity$$ViewBinder binder, MyStreetRecomMoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick();
    }
}
