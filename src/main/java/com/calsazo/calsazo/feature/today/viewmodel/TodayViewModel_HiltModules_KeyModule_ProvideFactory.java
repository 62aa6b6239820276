/*
 * Supplies the fully qualified class name of the today ViewModel as a string key. InstanceHolder
 * keeps a single instance that is created on first use.
 */
package com.calsazo.calsazo.feature.today.viewmodel;

import javax.inject.Provider;

public final class TodayViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.today.viewmodel.TodayViewModel";
    }

    public static final class InstanceHolder {
        private static final TodayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
