package com.calsazo.calsazo;

public final class TodoViewContainerViewModel_HiltModules_KeyModule_ProvideFactory implements aj.a_2 {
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
