package com.calsazo.calsazo.feature.todo.viewmodel;

import kn.a_2;

/**
 * Every get() returns a new view model, built with no dependencies.
 */
public final class CreateTodoEditHabitViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        return new CreateTodoEditHabitViewModel();
    }

    public static final class InstanceHolder {
        private static final CreateTodoEditHabitViewModel_Factory INSTANCE = new CreateTodoEditHabitViewModel_Factory();
    }
}
