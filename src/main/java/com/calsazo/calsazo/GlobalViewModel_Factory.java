/*
 * Returns a new GlobalViewModel on each get(), while InstanceHolder keeps one shared factory built
 * on first use.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class GlobalViewModel_Factory implements Provider {
    @Override
    public final Object get() {
        return new GlobalViewModel();
    }

    public static final class InstanceHolder {
        private static final GlobalViewModel_Factory INSTANCE = new GlobalViewModel_Factory();
    }
}
