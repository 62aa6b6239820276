package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

/**
 * Fires once the context is available and delegates to injectIfNeeded, which handles repeats.
 */
class Hilt_CouponActivity$1 implements f.b_2 {
    final Hilt_CouponActivity owner;

    public Hilt_CouponActivity$1(CouponActivity couponActivity) {
        this.owner = couponActivity;
    }

    @Override // f.b_2
    public final void a(Context context) {
        this.owner.injectIfNeeded();
    }
}
