/*
 * Base activity that sets up dependency injection for a task screen. The constructor registers a
 * context-available listener that calls inject. inject obtains the lazily built activity component
 * and runs injection at most once. ViewModels come from a factory that wraps the default one.
 */
package com.calsazo.calsazo.feature.task.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_TaskActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TaskActivity() {
        addOnContextAvailableListener(new TaskContextListener((TaskActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // A fast unlocked check for the common case once the manager exists, then a locked
        // re-check so that only one manager is ever created.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is wrapped, not replaced, so the activity's component is
        // used when ViewModels are built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag keeps injection to a single run per activity instance.
        if (!injected) {
            injected = true;
            TaskActivity_GeneratedInjector injector = (TaskActivity_GeneratedInjector) generatedComponent();
            TaskActivity activity = (TaskActivity) this;
            injector.injectTaskActivity();
        }
    }
}
