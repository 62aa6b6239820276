/*
 * Click handler for CouponActivity's buttons. Index 0 delegates to onFirstButtonClick; any other
 * index starts redeemCoupon as a coroutine.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                // The lifecycle scope cancels the coroutine when the activity is destroyed.
                // CoroutineStart.DEFAULT schedules it at once, and nothing here blocks repeat
                // clicks, so each one starts another redeem.
                Intrinsics.checkNotNullParameter(couponActivity, "this$0");
                // Each click launches its own redeem in the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(couponActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> couponActivity.redeemCoupon(continuation));
                return;
        }
    }
}
