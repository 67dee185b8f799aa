/*
 * Debounced tap handler that calls MyStreetAct.share. The Butter Knife base class filters rapid
 * repeat taps, which avoids duplicate share calls.
 */
package com.jd.lib.mystreet.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShareClickListener extends DebouncingOnClickListener {
    private final MyStreetAct$$ViewBinder binder;
    private final MyStreetAct activity;

    ShareClickListener(MyStreetAct$$ViewBinder binder, MyStreetAct activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.share();
    }
}
