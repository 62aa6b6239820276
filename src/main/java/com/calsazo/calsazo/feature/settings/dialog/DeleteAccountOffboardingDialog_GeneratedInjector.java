package com.calsazo.calsazo.feature.settings.dialog;

/**
 * Hilt_DeleteAccountOffboardingDialog casts generatedComponent() to this and calls inject() once.
 */
public interface DeleteAccountOffboardingDialog_GeneratedInjector {
    void inject();
}
