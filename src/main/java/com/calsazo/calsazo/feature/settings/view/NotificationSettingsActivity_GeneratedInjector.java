package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_NotificationSettingsActivity casts generatedComponent() to this and calls inject() once.
 */
public interface NotificationSettingsActivity_GeneratedInjector {
    void inject();
}
