/*
 * Gives OnboardingWriteWillActivity a lazily created activity component and a one-time inject that
 * casts that component to the activity's injector. Nothing in this class calls inject, so
 * injection happens only when other code invokes it.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_OnboardingWriteWillActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private Object componentManagerLock = new Object();
    /**
     * False by default, and it becomes true on the first inject call.
     */
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked null test, so the lock is taken only until the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory for injected ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before injecting, so calling inject again has no effect.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingWriteWillActivity_GeneratedInjector) generatedComponent()).injectOnboardingWriteWillActivity();
        }
    }
}
