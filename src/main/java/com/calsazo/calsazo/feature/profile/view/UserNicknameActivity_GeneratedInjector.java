package com.calsazo.calsazo.feature.profile.view;

/**
 * Type that Hilt_UserNicknameActivity.inject() casts generatedComponent() to.
 */
public interface UserNicknameActivity_GeneratedInjector {
    void inject();
}
