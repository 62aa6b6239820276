package com.calsazo.calsazo.feature.todo.viewmodel;

import kn.a_2;

/**
 * A new view model on every get(), with no constructor dependencies.
 */
public final class SortTodoInTempGoalViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        return new SortTodoInTempGoalViewModel();
    }

    public static final class InstanceHolder {
        private static final SortTodoInTempGoalViewModel_Factory INSTANCE = new SortTodoInTempGoalViewModel_Factory();
    }
}
