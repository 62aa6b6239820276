package com.calsazo.calsazo.feature.profile.view;

/**
 * Type that Hilt_UserIdActivity.inject() casts generatedComponent() to.
 */
public interface UserIdActivity_GeneratedInjector {
    void inject();
}
