/*
 * Base activity that sets up dependency injection for a temporary task screen. A listener added in
 * the constructor calls inject once the context is ready. The activity component is created lazily
 * under a lock, and injection happens only once. ViewModels are produced by a factory that wraps
 * the default one.
 */
package com.calsazo.calsazo.feature.task.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_TempTaskActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TempTaskActivity() {
        addOnContextAvailableListener(new TempTaskContextListener((TempTaskActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. Threads that find the manager already set skip the lock, and
        // the inner check stops duplicate managers from being made.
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
        // Hands the default factory to the wrapping factory, so ViewModels can be built through
        // this activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Guards repeated calls so the injector runs once per instance.
        if (!injected) {
            injected = true;
            TempTaskActivity_GeneratedInjector injector = (TempTaskActivity_GeneratedInjector) generatedComponent();
            TempTaskActivity activity = (TempTaskActivity) this;
            injector.injectTempTaskActivity();
        }
    }
}
