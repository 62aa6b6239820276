package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_ManageAccountActivity casts generatedComponent() to this and calls inject() once.
 */
public interface ManageAccountActivity_GeneratedInjector {
    void inject();
}
