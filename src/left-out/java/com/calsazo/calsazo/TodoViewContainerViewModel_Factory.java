package com.calsazo.calsazo;

public final class TodoViewContainerViewModel_Factory implements aj.a_2 {
    @Override
    public final Object get() {
        return new TodoViewContainerViewModel();
    }

    public static final class InstanceHolder {
        private static final TodoViewContainerViewModel_Factory INSTANCE = new TodoViewContainerViewModel_Factory();
    }
}
