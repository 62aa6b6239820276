/*
 * Base class for TaskCreateActivity that handles Hilt injection. Its constructor registers a
 * context-available listener, which calls injectActivity. injectActivity casts the component from
 * generatedComponent to TaskCreateActivity_GeneratedInjector and injects once. The default
 * ViewModel factory is replaced by a Hilt wrapper around it.
 */
package com.calsazo.calsazo.feature.todo.view.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TaskCreateActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * True once injection has run, so later callbacks skip it.
     */
    private boolean injected = false;

    public Hilt_TaskCreateActivity() {
        // Hooking injection to context availability makes it run automatically during activity
        // creation, before subclass code would need injected members.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures a single ActivityComponentManager even under concurrent calls.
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
        // The wrapper serves Hilt-annotated view models and delegates all others to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectActivity() {
        if (!injected) {
            injected = true;
            TaskCreateActivity_GeneratedInjector injector = (TaskCreateActivity_GeneratedInjector) generatedComponent();
            TaskCreateActivity activity = (TaskCreateActivity) this;
            injector.injectTaskCreateActivity();
        }
    }
}
