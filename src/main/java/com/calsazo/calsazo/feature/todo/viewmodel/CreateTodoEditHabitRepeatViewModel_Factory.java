/*
 * Builds a fresh CreateTodoEditHabitRepeatViewModel, taking no arguments, on every get() call.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class CreateTodoEditHabitRepeatViewModel_Factory implements Provider<Object> {
    @Override
    public final Object get() {
        return new CreateTodoEditHabitRepeatViewModel();
    }

    /**
     * Single shared factory, created on first initialization of this holder class.
     */
    public static final class InstanceHolder {
        private static final CreateTodoEditHabitRepeatViewModel_Factory INSTANCE = new CreateTodoEditHabitRepeatViewModel_Factory();
    }
}
