package com.calsazo.calsazo.feature.discover.view;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single object handles both the returned result in onActivityResult and the tab setup in
 * onConfigureTab.
 */
public final class DiscoverActivityResultListener implements ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    public final DiscoverActivity activity;

    public DiscoverActivityResultListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        // Only Activity.RESULT_OK is passed on and closes this
        // screen. Any other value leaves it open.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tab setup lives in DiscoverActivity; this only forwards the tab and its position.
        DiscoverActivity.configureTab(activity, tab, position);
    }
}
