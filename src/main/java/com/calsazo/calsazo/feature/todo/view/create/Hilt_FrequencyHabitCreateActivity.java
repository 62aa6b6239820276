/*
 * Base class for FrequencyHabitCreateActivity that injects it through Hilt. A listener added in
 * the constructor calls injectActivity once the activity has a context. That method obtains the
 * lazily built component via generatedComponent and casts it to
 * FrequencyHabitCreateActivity_GeneratedInjector. getDefaultViewModelProviderFactory wraps the
 * stock factory with Hilt's.
 */
package com.calsazo.calsazo.feature.todo.view.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FrequencyHabitCreateActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injectActivity so repeated context-available callbacks inject only the first time.
     */
    private boolean injected = false;

    public Hilt_FrequencyHabitCreateActivity() {
        // Added in the constructor so injection happens when a context first becomes available,
        // with no call needed from subclasses.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read avoids locking after creation, and the lock
        // prevents two ActivityComponentManager instances.
        if (componentManager == null) {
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
        // Hilt-annotated view models get their dependencies here, and others are created by the
        // wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectActivity() {
        if (!injected) {
            injected = true;
            FrequencyHabitCreateActivity_GeneratedInjector injector = (FrequencyHabitCreateActivity_GeneratedInjector) generatedComponent();
            FrequencyHabitCreateActivity activity = (FrequencyHabitCreateActivity) this;
            injector.injectFrequencyHabitCreateActivity();
        }
    }
}
