/*
 * Hilt base class for DevHomeActivity. The constructor registers a listener so that injectIfNeeded
 * runs when the context becomes available. That method fetches the component through
 * generatedComponent and injects once, tracked by a flag. The ActivityComponentManager is made
 * lazily with a lock and a second null check on a volatile field, so only one is created.
 * getDefaultViewModelProviderFactory layers Hilt's activity factory over the default.
 */
package com.calsazo.calsazo.feature.settings.view;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DevHomeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DevHomeActivity() {
        addOnContextAvailableListener(new Hilt_DevHomeActivity$1((DevHomeActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag flips before inject() is called, so a failed inject() is not attempted
            // again.
            this.injected = true;
            ((DevHomeActivity_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
