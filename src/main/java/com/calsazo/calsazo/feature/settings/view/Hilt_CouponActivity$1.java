package com.calsazo.calsazo.feature.settings.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

/**
 * Hilt_CouponActivity registers this in its constructor; when the activity's context arrives, it
 * calls injectIfNeeded, which injects at most once.
 */
class Hilt_CouponActivity$1 implements OnContextAvailableListener {
    final Hilt_CouponActivity owner;

    public Hilt_CouponActivity$1(CouponActivity couponActivity) {
        this.owner = couponActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
