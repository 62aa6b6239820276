/*
 * Builds OnboardingViewModel objects through the Provider interface, making a fresh instance on
 * each get call.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * Because this sits in a nested holder class, the shared factory is created only when the
         * holder is first used.
         */
        private static final OnboardingViewModel_Factory INSTANCE = new OnboardingViewModel_Factory();
    }

    @Override
    public final Object get() {
        return new OnboardingViewModel();
    }
}
