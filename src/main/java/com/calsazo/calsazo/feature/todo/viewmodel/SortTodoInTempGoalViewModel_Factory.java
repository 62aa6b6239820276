/*
 * Builds a fresh SortTodoInTempGoalViewModel, with no arguments, on every get() call.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class SortTodoInTempGoalViewModel_Factory implements Provider<Object> {
    @Override
    public final Object get() {
        return new SortTodoInTempGoalViewModel();
    }

    /**
     * Single shared factory, created on first initialization of this holder class.
     */
    public static final class InstanceHolder {
        private static final SortTodoInTempGoalViewModel_Factory INSTANCE = new SortTodoInTempGoalViewModel_Factory();
    }
}
