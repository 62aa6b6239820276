package com.calsazo.calsazo;

/**
 * Each get() returns a new ScheduleViewContainerViewModel built with no arguments.
 */
public final class ScheduleViewContainerViewModel_Factory implements aj.a_2 {
    @Override
    public final Object get() {
        return new ScheduleViewContainerViewModel();
    }

    public static final class InstanceHolder {
        private static final ScheduleViewContainerViewModel_Factory INSTANCE = new ScheduleViewContainerViewModel_Factory();
    }
}
