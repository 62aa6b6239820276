/*
 * Supplies the DiscoverViewModel class name as a string key; get returns the same literal each
 * time and reads no state.
 */
package com.calsazo.calsazo.feature.discover.viewmodel;

import javax.inject.Provider;

public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    // Key under which the view model is registered.
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel";
    }

    /**
     * Holds one shared instance, created only when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
