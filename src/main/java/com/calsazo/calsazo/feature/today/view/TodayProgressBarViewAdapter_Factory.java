/*
 * Supplies a new TodayProgressBarViewAdapter on each get() call through the javax.inject Provider
 * interface, and keeps one shared factory in a nested holder class.
 */
package com.calsazo.calsazo.feature.today.view;

import javax.inject.Provider;

public final class TodayProgressBarViewAdapter_Factory
implements Provider<Object> {
    public TodayProgressBarViewAdapter_Factory() {
    }

    @Override
    public final Object get() {
        return new TodayProgressBarViewAdapter();
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this only when InstanceHolder is first initialized, so nothing is built
         * until the first access.
         */
        private static final TodayProgressBarViewAdapter_Factory INSTANCE = new TodayProgressBarViewAdapter_Factory();
    }
}
