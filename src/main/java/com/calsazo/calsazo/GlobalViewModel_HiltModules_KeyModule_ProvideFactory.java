/*
 * Returns the fully qualified GlobalViewModel class name as a constant string key on every get(),
 * while InstanceHolder keeps one shared factory instance.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class GlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.GlobalViewModel";
    }

    public static final class InstanceHolder {
        private static final GlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
