package com.calsazo.calsazo.feature.settings.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

/**
 * Context-available callback from Hilt_DevHomeActivity's constructor; it triggers injectIfNeeded
 * once the activity's context exists, and injection happens at most once.
 */
class Hilt_DevHomeActivity$1 implements OnContextAvailableListener {
    final Hilt_DevHomeActivity owner;

    public Hilt_DevHomeActivity$1(DevHomeActivity devHomeActivity) {
        this.owner = devHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
