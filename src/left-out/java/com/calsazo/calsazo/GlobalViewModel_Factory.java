package com.calsazo.calsazo;

/**
 * Holds no state and builds a new GlobalViewModel on each get() call.
 */
public final class GlobalViewModel_Factory implements aj.a_2 {
    @Override
    public final Object get() {
        return new GlobalViewModel();
    }

    public static final class InstanceHolder {
        private static final GlobalViewModel_Factory INSTANCE = new GlobalViewModel_Factory();
    }
}
