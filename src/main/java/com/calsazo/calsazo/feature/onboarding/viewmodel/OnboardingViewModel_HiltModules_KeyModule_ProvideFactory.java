/*
 * Supplies OnboardingViewModel's fully qualified class name through the Provider interface, as a
 * plain string rather than an instance.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

import javax.inject.Provider;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        // A string literal, so every call returns the same string object.
        return "com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel";
    }
}
