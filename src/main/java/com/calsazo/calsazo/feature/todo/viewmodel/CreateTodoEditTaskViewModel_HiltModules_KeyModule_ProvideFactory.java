/*
 * Supplies the fully qualified class name of CreateTodoEditTaskViewModel as a constant string, the
 * same literal on each get().
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoEditTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final CreateTodoEditTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTodoEditTaskViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
