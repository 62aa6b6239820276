package com.calsazo.calsazo.feature.onboarding.view;

import com.calsazo.calsazo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the allow-notification sheet has sent the user to the settings screens: onboarding
 * is over either way, so the app opens.
 */
final class OnboardingCanceledNotificationPermissionActivity$onCreate$1$1 implements Function0<Unit> {
    final OnboardingCanceledNotificationPermissionActivity this$0;

    OnboardingCanceledNotificationPermissionActivity$onCreate$1$1(OnboardingCanceledNotificationPermissionActivity onboardingCanceledNotificationPermissionActivity) {
        this.this$0 = onboardingCanceledNotificationPermissionActivity;
    }

    @Override
    public final Unit invoke() {
        MainActivity.Companion.start(this.this$0);
        return Unit.INSTANCE;
    }
}
