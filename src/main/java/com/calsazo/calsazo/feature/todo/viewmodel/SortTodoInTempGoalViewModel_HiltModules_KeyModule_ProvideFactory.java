/*
 * Supplies the fully qualified class name of SortTodoInTempGoalViewModel as a constant string, the
 * same on each get().
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class SortTodoInTempGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final SortTodoInTempGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortTodoInTempGoalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
