/*
 * get() returns the fully qualified HabitPageViewModel class name as a fixed string. The nested
 * InstanceHolder keeps a single instance, created only when that holder class loads.
 */
package com.calsazo.calsazo.feature.habit.viewmodel;

import javax.inject.Provider;

public final class HabitPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel";
    }

    public static final class InstanceHolder {
        private static final HabitPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HabitPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
