/*
 * Provider whose get() always returns the fully qualified DreamDetailViewModel class name as a
 * string key. InstanceHolder keeps one shared instance, created when that holder class is first
 * loaded.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class DreamDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {


    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.dream.viewmodel.DreamDetailViewModel";
    }

    public static final class InstanceHolder {
        private static final DreamDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DreamDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
