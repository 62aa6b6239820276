package com.calsazo.calsazo;

import javax.inject.Provider;

public final class TodoViewContainerViewModel_Factory implements Provider {
    @Override
    public final Object get() {
        return new TodoViewContainerViewModel();
    }

    public static final class InstanceHolder {
        private static final TodoViewContainerViewModel_Factory INSTANCE = new TodoViewContainerViewModel_Factory();
    }
}
