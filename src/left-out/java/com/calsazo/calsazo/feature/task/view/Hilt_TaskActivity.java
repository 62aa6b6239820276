package com.calsazo.calsazo.feature.task.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import g.m_2;

import yi.b_2;

/**
 * Base for TaskActivity. The casts need every instance to be a TaskActivity, or construction
 * throws ClassCastException.
 */
public abstract class Hilt_TaskActivity extends m_2 implements b_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TaskActivity() {
        // Registered at construction so injection runs from the context callback.
        addOnContextAvailableListener(new TaskContextListener((TaskActivity) this));
    }

    @Override
    public final Object b() {
        // Volatile plus the second check under the private lock ensures one manager, safely
        // published to all threads.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c6.b_2.g(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Keeps injection to one run.
        if (!injected) {
            injected = true;
            TaskActivity_GeneratedInjector injector = (TaskActivity_GeneratedInjector) b();
            TaskActivity activity = (TaskActivity) this;
            injector.injectTaskActivity();
        }
    }
}
