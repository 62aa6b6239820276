/*
 * Returns the fully qualified ScheduleViewContainerViewModel class name as a fixed string key on
 * every get(), and InstanceHolder keeps one shared factory.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class ScheduleViewContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.ScheduleViewContainerViewModel";
    }

    public static final class InstanceHolder {
        private static final ScheduleViewContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleViewContainerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
