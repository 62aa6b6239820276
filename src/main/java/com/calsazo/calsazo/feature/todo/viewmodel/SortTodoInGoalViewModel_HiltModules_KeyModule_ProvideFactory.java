/*
 * Supplies the fully qualified class name of SortTodoInGoalViewModel as a constant string, the
 * same literal on each get().
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class SortTodoInGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final SortTodoInGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortTodoInGoalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
