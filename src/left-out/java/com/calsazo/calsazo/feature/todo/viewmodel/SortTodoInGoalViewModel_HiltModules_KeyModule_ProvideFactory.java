package com.calsazo.calsazo.feature.todo.viewmodel;

import kn.a_2;

public final class SortTodoInGoalViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public final Object get() {
        // The view model's fully qualified name, returned as its key. It must match the class.
        return "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel";
    }

    public static final class InstanceHolder {
        private static final SortTodoInGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortTodoInGoalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
