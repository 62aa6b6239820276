/*
 * Receives results and refresh signals for the explore screen. f() casts its argument to g.a_2 and
 * acts only when field A is -1: type 0 closes the activity, and any other type shows the
 * add-dream-complete bottom sheet. n() ignores type and triggers the activity's swipe-refresh
 * handler.
 */
package com.calsazo.calsazo.feature.explore.view;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.feature.feed.dialog.AddDreamCompleteBottomSheetDialog;

import e5.j_2;

public final class ExploreDreamResultListener implements g.b_2, j_2 {
    public final int type;

    public ExploreDreamResultListener(ExploreDreamActivity exploreDreamActivity, int i) {
        this.type = i;
        this.activity = exploreDreamActivity;
    }

    public final ExploreDreamActivity activity;

    @Override
    public final void f(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // A value of any other class here throws ClassCastException.
                    g.a_2 result = (g.a_2) obj;
                    // -1 is the OK result code
                    if (result.A == -1) {
                        this.activity.finish();
                    }
                    return;
                }
            default:
                {
                    g.a_2 result = (g.a_2) obj;
                    if (result.A == -1) {
                        AddDreamCompleteBottomSheetDialog.Companion companion = AddDreamCompleteBottomSheetDialog.Companion;
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        // The new listener object holds the activity and is passed, with the
                        // activity's fragment manager, to the companion's show.
                        ExploreDreamActivity$askViewDream$1 listener = new ExploreDreamActivity$askViewDream$1(this.activity);
                        companion.show(supportFragmentManager, listener);
                    }
                    return;
                }
        }
    }

    @Override
    public final void n() {
        ExploreDreamActivity.onSwipeRefresh(this.activity);
    }
}
