package com.calsazo.calsazo.feature.todo.viewmodel;

import kn.a_2;

/**
 * A new instance is built on every get(), with no dependencies.
 */
public final class CreateTodoEditTaskViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        return new CreateTodoEditTaskViewModel();
    }

    public static final class InstanceHolder {
        private static final CreateTodoEditTaskViewModel_Factory INSTANCE = new CreateTodoEditTaskViewModel_Factory();
    }
}
