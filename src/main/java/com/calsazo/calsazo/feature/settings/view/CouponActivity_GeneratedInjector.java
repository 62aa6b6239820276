package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_CouponActivity casts generatedComponent() to this and calls inject() once.
 */
public interface CouponActivity_GeneratedInjector {
    void inject();
}
