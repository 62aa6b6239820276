package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_DevHomeActivity casts c() to this and calls inject() once.
 */
public interface DevHomeActivity_GeneratedInjector {
    void inject();
}
