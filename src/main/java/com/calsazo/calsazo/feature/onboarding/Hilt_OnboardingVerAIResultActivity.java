/*
 * Handles dependency injection for the result activity. inject runs from the listener registered
 * in the constructor and pulls the activity component from generatedComponent. That method builds
 * the manager at most once under componentManagerLock. The injector cast requires the component to
 * implement OnboardingVerAIResultActivity_GeneratedInjector.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_OnboardingVerAIResultActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_OnboardingVerAIResultActivity() {
        addOnContextAvailableListener(new Hilt_OnboardingVerAIResultActivity$1((OnboardingVerAIResultActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Locking only while the field is null keeps later calls lock-free, and the inner
            // check prevents a second manager.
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
        // Hilt's activity factory takes precedence, and the default factory handles ViewModels it
        // does not cover.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag turns before the injector call, so a second call returns immediately.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingVerAIResultActivity_GeneratedInjector) generatedComponent()).injectOnboardingVerAIResultActivity();
        }
    }
}
