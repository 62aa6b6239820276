package com.calsazo.calsazo.feature.payment.view;

import android.content.Context;

import d.b_2;

// Triggers member injection as soon as the activity has a context.
class ManageSubscriptionActivityContextListener implements b_2 {
    /**
     * Typed as the base class because inject() is declared there and not on
     * ManageSubscriptionActivity.
     */
    final Hilt_ManageSubscriptionActivity activity;

    public ManageSubscriptionActivityContextListener(ManageSubscriptionActivity manageSubscriptionActivity) {
        this.activity = manageSubscriptionActivity;
    }

    @Override
    public final void a(Context context) {
        // Repeat calls are harmless because inject() ignores every call after the first.
        this.activity.inject();
    }
}
