/*
 * Builds a fresh CreateTodoEditHabitViewModel, with no arguments, on every get() call.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoEditHabitViewModel_Factory implements Provider<Object> {
    @Override
    public final Object get() {
        return new CreateTodoEditHabitViewModel();
    }

    /**
     * Single shared factory, created on first initialization of this holder class.
     */
    public static final class InstanceHolder {
        private static final CreateTodoEditHabitViewModel_Factory INSTANCE = new CreateTodoEditHabitViewModel_Factory();
    }
}
