package com.calsazo.calsazo.feature.onboarding.view;

import com.calsazo.calsazo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the allow-notification sheet has sent the user to the settings screens: onboarding
 * is over either way, so the app opens.
 */
final class StartMainActivityCallback implements Function0<Unit> {
    final OnboardingCanceledNotificationPermissionActivity activity;

    StartMainActivityCallback(OnboardingCanceledNotificationPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        MainActivity.Companion.start(this.activity);
        return Unit.INSTANCE;
    }
}
