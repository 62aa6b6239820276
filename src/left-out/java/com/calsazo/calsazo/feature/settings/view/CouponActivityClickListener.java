package com.calsazo.calsazo.feature.settings.view;

import android.view.View;

import ne.c1_2;

import sl.g0_2;

/**
 * Index 0 goes to onFirstButtonClick; any other value takes the default branch, so new indices
 * need their own case.
 */
public final class CouponActivityClickListener implements View.OnClickListener {
    public final int index;
    public final CouponActivity activity;

    public CouponActivityClickListener(CouponActivity couponActivity, int index) {
        this.index = index;
        this.activity = couponActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        CouponActivity couponActivity = this.activity;
        switch (index) {
            case 0:
                CouponActivity.onFirstButtonClick(couponActivity);
                return;
            default:
                CouponActivity.Companion companion = CouponActivity.Companion;
                g0_2.n(couponActivity, "this$0");
                // A new CouponActivity$onCreate$2$1 is built on every click, so repeated taps each
                // pass their own instance.
                c1_2.U(f9.b_2.j(couponActivity), null, 0, new CouponActivity$onCreate$2$1(couponActivity, null), 3);
                return;
        }
    }
}
