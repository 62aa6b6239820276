/*
 * Supplies the fully qualified class name of CreateTodoEditHabitRepeatViewModel as a constant
 * string, and every get() returns that same literal.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoEditHabitRepeatViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final CreateTodoEditHabitRepeatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTodoEditHabitRepeatViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
