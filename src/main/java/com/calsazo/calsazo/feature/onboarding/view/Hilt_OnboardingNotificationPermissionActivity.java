/*
 * OnboardingNotificationPermissionActivity's base class, which runs Hilt injection when the
 * activity's context becomes available. The listener added in the constructor calls
 * injectIfNeeded. That method sets a flag, fetches the component from generatedComponent(), whose
 * manager is created once behind double-checked locking, and calls inject().
 * getDefaultViewModelProviderFactory hands Hilt's activity factory the AppCompat default factory
 * as its fallback.
 */
package com.calsazo.calsazo.feature.onboarding.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OnboardingNotificationPermissionActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent() never sees a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Raised before inject() so that injection runs at most once per instance, even if
     * injectIfNeeded is called again during it.
     */
    private boolean injected = false;

    public Hilt_OnboardingNotificationPermissionActivity() {
        // Only OnboardingNotificationPermissionActivity can pass this cast; any other subclass
        // throws ClassCastException while it is being constructed.
        addOnContextAvailableListener(new Hilt_OnboardingNotificationPermissionActivity$1((OnboardingNotificationPermissionActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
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
        // Requests for the default factory get Hilt's activity factory, which falls back to the
        // AppCompat one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component returned by generatedComponent() must implement this activity's injector interface, or the
        // cast throws.
        OnboardingNotificationPermissionActivity_GeneratedInjector injector = (OnboardingNotificationPermissionActivity_GeneratedInjector) generatedComponent();
        OnboardingNotificationPermissionActivity activity = (OnboardingNotificationPermissionActivity) this;
        injector.inject();
    }
}
