/*
 * Hands the activity's context-available callback straight to inject; the Context itself is not
 * used.
 */
package com.calsazo.calsazo.feature.feed.view.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NewPostMainActivity$1 implements OnContextAvailableListener {
    final Hilt_NewPostMainActivity activity;

    public Hilt_NewPostMainActivity$1(NewPostMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
