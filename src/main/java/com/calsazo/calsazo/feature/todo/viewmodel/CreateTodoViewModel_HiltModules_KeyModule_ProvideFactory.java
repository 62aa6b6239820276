/*
 * Supplies the fully qualified class name of CreateTodoViewModel as a constant string, the same on
 * each get().
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final CreateTodoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTodoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
