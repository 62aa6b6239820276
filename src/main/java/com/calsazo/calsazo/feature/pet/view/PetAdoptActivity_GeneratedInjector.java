package com.calsazo.calsazo.feature.pet.view;

/**
 * Cast target for generatedComponent()'s result in Hilt_PetAdoptActivity. Its inject() runs at most once per
 * activity.
 */
public interface PetAdoptActivity_GeneratedInjector {
    void inject();
}
