/*
 * Dispatches the explore screen's buttons by type. Type 0 calls c() on the back-pressed
 * dispatcher, and types 1 and 3 log a create event and hand a fresh listener object to c1_2.U.
 * Type 2 runs the secondary action, and any other value runs the tertiary one.
 */
package com.calsazo.calsazo.feature.explore.view;

import android.view.View;

import com.calsazo.calsazo.global.event.CalsazoEventManager;

import ne.c1_2;

public final class ExploreDreamClickListener implements View.OnClickListener {
    public final int type;

    public ExploreDreamClickListener(ExploreDreamActivity exploreDreamActivity, int i) {
        this.type = i;
        this.activity = exploreDreamActivity;
    }

    public final ExploreDreamActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.getOnBackPressedDispatcher().c();
                return;
            case 1:
                // The event is logged before c1_2.U is called, with null as the second argument;
                // case 3 follows the same order with its own event name.
                CalsazoEventManager.logEvent("click_btn_aidream_create", null);
                c1_2.U(f9.b_2.j(this.activity), null, 0,
                        new ExploreDreamActivity$aiDreamAddButtonClickListener$1(this.activity, null), 3);
                return;
            case 2:
                ExploreDreamActivity.onSecondaryActionClick(this.activity);
                return;
            case 3:
                CalsazoEventManager.logEvent("click_btn_selfdream_create", null);
                c1_2.U(f9.b_2.j(this.activity), null, 0,
                        new ExploreDreamActivity$dreamAddButtonClickListener$1(this.activity, null), 3);
                return;
            default:
                ExploreDreamActivity.onTertiaryActionClick(this.activity);
                return;
        }
    }
}
