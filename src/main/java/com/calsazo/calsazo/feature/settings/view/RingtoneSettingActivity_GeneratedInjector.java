package com.calsazo.calsazo.feature.settings.view;

/**
 * Hilt_RingtoneSettingActivity casts generatedComponent() to this and calls inject() once.
 */
public interface RingtoneSettingActivity_GeneratedInjector {
    void inject();
}
