/*
 * Forwards onContextAvailable to inject on the activity held in this$0, ignoring the supplied
 * context.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingWriteWillActivity$1 implements OnContextAvailableListener {
    Hilt_OnboardingWriteWillActivity this$0;

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
