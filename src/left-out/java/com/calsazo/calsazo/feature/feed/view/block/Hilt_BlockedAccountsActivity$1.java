package com.calsazo.calsazo.feature.feed.view.block;

import android.content.Context;

import f.b_2;

class Hilt_BlockedAccountsActivity$1 implements b_2 {
    final Hilt_BlockedAccountsActivity activity;

    public Hilt_BlockedAccountsActivity$1(BlockedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // This fires on each context-available callback. The injected flag turns every call after
        // the first into a no-op.
        this.activity.inject();
    }
}
