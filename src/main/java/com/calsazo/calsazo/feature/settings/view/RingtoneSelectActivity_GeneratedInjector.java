package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_RingtoneSelectActivity casts generatedComponent() to this and calls inject() once.
 */
public interface RingtoneSelectActivity_GeneratedInjector {
    void inject();
}
