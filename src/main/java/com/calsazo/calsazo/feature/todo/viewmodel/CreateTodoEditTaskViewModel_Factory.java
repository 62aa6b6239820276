/*
 * Builds a fresh CreateTodoEditTaskViewModel, with no arguments, on every get() call.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoEditTaskViewModel_Factory implements Provider<Object> {
    @Override
    public final Object get() {
        return new CreateTodoEditTaskViewModel();
    }

    /**
     * Single shared factory, created on first initialization of this holder class.
     */
    public static final class InstanceHolder {
        private static final CreateTodoEditTaskViewModel_Factory INSTANCE = new CreateTodoEditTaskViewModel_Factory();
    }
}
