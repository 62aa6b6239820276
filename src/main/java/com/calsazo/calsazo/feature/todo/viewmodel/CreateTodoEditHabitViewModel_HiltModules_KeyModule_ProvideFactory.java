/*
 * Supplies the fully qualified class name of CreateTodoEditHabitViewModel as a constant string,
 * and each get() returns the same literal.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoEditHabitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final CreateTodoEditHabitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTodoEditHabitViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
