/*
 * Connects SelectGoalImageActivity to Hilt in the same way. A listener added in the constructor
 * calls inject() once a context exists. inject() takes the component from a lazily created
 * ActivityComponentManager, casts it to SelectGoalImageActivity_GeneratedInjector and calls
 * injectSelectGoalImageActivity. getDefaultViewModelProviderFactory returns a Hilt-aware factory
 * built around the superclass's own.
 */
package com.calsazo.calsazo.feature.discover.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectGoalImageActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Starts null and is set once inside generatedComponent; volatile lets other threads see the
     * finished manager without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that repeated context callbacks do not inject twice.
     */
    private boolean injected = false;

    public Hilt_SelectGoalImageActivity() {
        // Registered in the constructor, so injection runs when the context becomes available and
        // before the subclass's code that depends on it.
        addOnContextAvailableListener(new SelectGoalImageActivityContextListener((SelectGoalImageActivity) this));
    }

    @Override public final Object generatedComponent() {
        // Double-checked: the volatile field and the lock ensure that only one ActivityComponentManager is ever
        // created, even when calls race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // Marked before the component call, so if injection throws, later calls do not retry
            // it.
            injected = true;
            SelectGoalImageActivity_GeneratedInjector generatedComponent = (SelectGoalImageActivity_GeneratedInjector) generatedComponent();
            SelectGoalImageActivity activity = (SelectGoalImageActivity) this;
            generatedComponent.injectSelectGoalImageActivity();
        }
    }
}
