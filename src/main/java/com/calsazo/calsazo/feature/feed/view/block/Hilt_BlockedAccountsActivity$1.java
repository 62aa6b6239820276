/*
 * Bridges the activity's context-available callback to its inject method. The Context argument is
 * ignored, and inject's own flag keeps repeated callbacks harmless.
 */
package com.calsazo.calsazo.feature.feed.view.block;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BlockedAccountsActivity$1 implements OnContextAvailableListener {
    final Hilt_BlockedAccountsActivity activity;

    public Hilt_BlockedAccountsActivity$1(BlockedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
