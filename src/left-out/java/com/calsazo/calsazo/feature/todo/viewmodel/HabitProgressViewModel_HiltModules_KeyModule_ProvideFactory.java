package com.calsazo.calsazo.feature.todo.viewmodel;

import kn.a_2;

public final class HabitProgressViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public final Object get() {
        // Gives the fully qualified class name as the key. It must change whenever the class is
        // renamed.
        return "com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel";
    }

    public static final class InstanceHolder {
        private static final HabitProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HabitProgressViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
