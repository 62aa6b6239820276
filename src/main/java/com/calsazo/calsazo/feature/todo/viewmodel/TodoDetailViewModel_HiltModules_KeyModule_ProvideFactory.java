package com.calsazo.calsazo.feature.todo.viewmodel;

import javax.inject.Provider;

public final class TodoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel";
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        private static final TodoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
