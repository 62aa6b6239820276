/*
 * Returns a new ScheduleViewContainerViewModel on each get(), while InstanceHolder keeps a single
 * shared factory instance.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class ScheduleViewContainerViewModel_Factory implements Provider {
    @Override
    public final Object get() {
        return new ScheduleViewContainerViewModel();
    }

    public static final class InstanceHolder {
        private static final ScheduleViewContainerViewModel_Factory INSTANCE = new ScheduleViewContainerViewModel_Factory();
    }
}
