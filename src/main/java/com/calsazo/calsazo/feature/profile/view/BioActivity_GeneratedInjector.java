package com.calsazo.calsazo.feature.profile.view;

/**
 * Cast target for generatedComponent() in Hilt_BioActivity.inject(); its one method does the injection.
 */
public interface BioActivity_GeneratedInjector {
    void inject();
}
