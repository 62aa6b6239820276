/*
 * Supplies the fully qualified class name of SortTodoViewModel as a constant string, the same on
 * each get().
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class SortTodoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final SortTodoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortTodoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
