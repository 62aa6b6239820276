/*
 * Supplies the fully qualified class name of StreakMonthlyViewModel as a constant string, the same
 * literal on each get().
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class StreakMonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final StreakMonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakMonthlyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
