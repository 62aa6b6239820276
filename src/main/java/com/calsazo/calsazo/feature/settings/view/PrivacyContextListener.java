/*
 * Starts injection for a privacy activity when the activity's context becomes available, by
 * calling that activity's inject method.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PrivacyContextListener implements OnContextAvailableListener {
    final Hilt_PrivacyActivity activity;

    public PrivacyContextListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
