package com.calsazo.calsazo.feature.discover.view;

import android.app.Activity;

import g.a_2;
import g.b_2;

import od.g_2;
import od.l_2;

import sl.g0_2;

/**
 * A single object handles both the returned result in f and the tab setup in g.
 */
public final class DiscoverActivityResultListener implements b_2, l_2 {
    public final DiscoverActivity activity;

    public DiscoverActivityResultListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(Object it) {
        a_2 result = (a_2) it;
        DiscoverActivity.Companion companion = DiscoverActivity.Companion;
        Activity owner = activity;
        g0_2.n(owner, "this$0");
        g0_2.n(result, "it");
        // Only A == -1, the value of Activity.RESULT_OK, passes -1 on and closes this screen. Any
        // other value leaves it open.
        if (result.A == -1) {
            owner.setResult(-1);
            owner.finish();
        }
    }

    @Override
    public final void g(g_2 tab, int i) {
        // Tab setup lives in DiscoverActivity; this only forwards the tab and its position.
        DiscoverActivity.configureTab(activity, tab, i);
    }
}
