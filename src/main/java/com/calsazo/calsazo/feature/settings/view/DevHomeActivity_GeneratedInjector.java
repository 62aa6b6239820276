package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_DevHomeActivity casts generatedComponent() to this and calls inject() once.
 */
public interface DevHomeActivity_GeneratedInjector {
    void inject();
}
