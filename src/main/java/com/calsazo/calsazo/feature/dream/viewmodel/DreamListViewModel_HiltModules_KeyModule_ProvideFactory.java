/*
 * Supplies the DreamListViewModel class name as a string key; get returns the same literal each
 * time and reads no state.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class DreamListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    // Key under which the view model is registered.
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel";
    }

    /**
     * Holds one shared instance, created only when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final DreamListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DreamListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
