/*
 * Returns the fully qualified class name of the task-page ViewModel as a string key.
 * InstanceHolder keeps one shared instance.
 */
package com.calsazo.calsazo.feature.task.viewmodel;

import javax.inject.Provider;

public final class TaskPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel";
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this instance lazily and only once, on first access to the holder class.
         */
        private static final TaskPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
