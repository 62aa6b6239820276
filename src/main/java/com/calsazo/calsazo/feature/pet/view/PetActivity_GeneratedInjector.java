package com.calsazo.calsazo.feature.pet.view;

/**
 * Cast target for generatedComponent()'s result in Hilt_PetActivity. Its inject() runs at most once per activity.
 */
public interface PetActivity_GeneratedInjector {
    void inject();
}
