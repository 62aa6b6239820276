/*
 * Provider whose get() always returns the fully qualified GlobalViewModel class name as a String;
 * InstanceHolder is initialised on first access and holds one shared factory.
 */
package com.calsazo.calsazo.global.viewmodel;

import javax.inject.Provider;

public final class GlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.global.viewmodel.GlobalViewModel";
    }

    public static final class InstanceHolder {
        private static final GlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
