/*
 * Handles clicks on DiscoverDetailActivity, with caseIndex choosing one of six actions. Case 0
 * goes back through the back-press dispatcher, case 1 delegates to handleClick, and case 2 starts
 * the dream through onStartDreamButtonClicked. Cases 3 and 4 and any higher or negative index
 * select the HABIT, TASK or NOTE tab and show that tab's content.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class DiscoverDetailClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DiscoverDetailActivity activity;

    public DiscoverDetailClickListener(DiscoverDetailActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the dispatcher rather than calling finish lets any registered back
                // callbacks handle the press first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                DiscoverDetailActivity.handleClick(activity);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A fresh coroutine is started on every click. This listener keeps no state
                // between taps.
                DiscoverDetailActivity.onStartDreamButtonClicked(activity);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DiscoverDetailActivity.TabPosition tabPosition = DiscoverDetailActivity.TabPosition.HABIT;
                // The tab highlight and the shown content are updated together, so the selected
                // tab always matches the visible section.
                activity.selectTab(tabPosition);
                activity.showTabContent(tabPosition);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DiscoverDetailActivity.TabPosition tabPosition = DiscoverDetailActivity.TabPosition.TASK;
                activity.selectTab(tabPosition);
                activity.showTabContent(tabPosition);
                return;
            }
            // Any index other than 0 to 4 opens the NOTE tab.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DiscoverDetailActivity.TabPosition tabPosition = DiscoverDetailActivity.TabPosition.NOTE;
                activity.selectTab(tabPosition);
                activity.showTabContent(tabPosition);
                return;
            }
        }
    }
}
