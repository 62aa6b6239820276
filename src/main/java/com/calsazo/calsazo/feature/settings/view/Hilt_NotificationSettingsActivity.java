/*
 * Hilt base class for NotificationSettingsActivity. A context-available listener added in the
 * constructor calls injectIfNeeded, which casts the lazily built component to the generated
 * injector and calls inject() once. generatedComponent guards creation of the
 * ActivityComponentManager with a lock and a volatile double check, so concurrent first calls
 * share a single manager. The ViewModel factory returned is Hilt's activity factory, wrapping the
 * default.
 */
package com.calsazo.calsazo.feature.settings.view;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NotificationSettingsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_NotificationSettingsActivity() {
        addOnContextAvailableListener(new Hilt_NotificationSettingsActivity$1((NotificationSettingsActivity) this));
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
            // Marked injected before inject() runs; if inject() throws, later calls will not retry
            // it.
            this.injected = true;
            ((NotificationSettingsActivity_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
