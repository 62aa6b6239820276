/*
 * Handles app bar scroll offsets for four screens, chosen by caseIndex. Case 0 switches
 * DiscoverActivity's status-bar icons between black and white. Cases 1 and 2 pass the offset on to
 * the detail and other-profile activities. Any other index turns the profile fragment's
 * pull-to-refresh on only when the app bar is fully expanded. target is cast per case, so its type
 * must match caseIndex.
 */
package com.calsazo.calsazo.feature.discover.view;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity;
import com.calsazo.calsazo.feature.profile.view.ProfileFragment;
import com.google.android.material.appbar.AppBarLayout;



import kotlin.jvm.internal.Intrinsics;

public final class DiscoverAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int caseIndex;
    /**
     * Typed as Object so one field can hold an activity or a fragment; the branch taken decides
     * the cast.
     */
    public final Object target;

    public DiscoverAppBarOffsetListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (caseIndex) {
            case 0: {
                DiscoverActivity activity = (DiscoverActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // App bar fully collapsed
                if ((Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0)) {
                    CalsazoApplication.Companion.setStatusBarIconColorBlack(activity);
                }
                else {
                    CalsazoApplication.Companion.setStatusBarIconColorWhite(activity);
                }
                return;
            }
            case 1: {
                DiscoverDetailActivity.onAppBarOffsetChanged((DiscoverDetailActivity) target, appBarLayout, verticalOffset);
                return;
            }
            case 2: {
                OtherProfileActivity.onAppBarOffsetChanged((OtherProfileActivity) target, verticalOffset);
                return;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Refresh is on only at offset 0, so a downward pull while the bar is partly
                // collapsed moves the app bar instead of starting a refresh.
                fragment.getBinding().profileRefreshLayout.setEnabled(verticalOffset == 0);
                return;
            }
        }
    }
}
