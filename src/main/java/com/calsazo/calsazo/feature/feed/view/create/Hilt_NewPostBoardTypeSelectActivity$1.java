/*
 * Forwards the activity's context-available callback to inject, ignoring the Context, so injection
 * is triggered once the context is ready.
 */
package com.calsazo.calsazo.feature.feed.view.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NewPostBoardTypeSelectActivity$1 implements OnContextAvailableListener {
    final Hilt_NewPostBoardTypeSelectActivity activity;

    public Hilt_NewPostBoardTypeSelectActivity$1(NewPostBoardTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
