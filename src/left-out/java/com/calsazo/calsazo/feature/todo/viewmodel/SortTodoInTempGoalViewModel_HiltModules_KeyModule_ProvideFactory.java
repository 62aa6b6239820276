package com.calsazo.calsazo.feature.todo.viewmodel;

import kn.a_2;

public final class SortTodoInTempGoalViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public final Object get() {
        // Returns the fully qualified class name as the key. This literal must follow any rename
        // or move.
        return "com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel";
    }

    public static final class InstanceHolder {
        private static final SortTodoInTempGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortTodoInTempGoalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
