package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import d.b_2;

/**
 * Passes the context callback to the activity's inject(), which runs only once.
 */
class PrivacyContextListener implements b_2 {
    final Hilt_PrivacyActivity activity;

    public PrivacyContextListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
