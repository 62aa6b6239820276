package com.calsazo.calsazo;

import javax.inject.Provider;

public final class TodoViewContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        // The key is the fully qualified view model class name and must follow that class if it
        // moves.
        return "com.calsazo.calsazo.TodoViewContainerViewModel";
    }

    public static final class InstanceHolder {
        private static final TodoViewContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodoViewContainerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
