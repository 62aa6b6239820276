/*
 * Handles clicks on DiscoverActivity. caseIndex 0 expands the app bar and asks the view model to
 * scroll the bottom list back to the top. Any other index delegates to
 * DiscoverActivity.handleClick.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.view.View;

import com.calsazo.calsazo.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DiscoverActivity activity;

    public DiscoverActivityClickListener(DiscoverActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppBarLayout appbarLayout = activity.findViewById(R.id.discover_appbarlayout);
                // findViewById returns null when the id is not in the current layout; the expand
                // step is then skipped, but the scroll request still runs.
                if (appbarLayout != null) {
                    // The first argument expands the bar and the second animates the change.
                    appbarLayout.setExpanded(true, true);
                }
                activity.getViewModel().discoverBottomViewScrollToTop();
                return;
            }
            default: {
                DiscoverActivity.handleClick(activity);
                return;
            }
        }
    }
}
