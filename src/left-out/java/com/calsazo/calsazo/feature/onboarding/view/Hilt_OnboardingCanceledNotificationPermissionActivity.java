package com.calsazo.calsazo.feature.onboarding.view;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_OnboardingCanceledNotificationPermissionActivity extends n_2 implements fm.b_2 {
    /**
     * Volatile so the unlocked first check in c() never sees a partly constructed manager.
     */
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Injection waits for the context-available callback instead of running in the constructor.
     */
    public Hilt_OnboardingCanceledNotificationPermissionActivity() {
        addOnContextAvailableListener(new Hilt_OnboardingCanceledNotificationPermissionActivity$1((OnboardingCanceledNotificationPermissionActivity) this));
    }

    @Override
    public final Object c() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dm.b_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so repeated callbacks or a failed inject never inject twice.
        this.injected = true;
        // The component returned by c() must implement this activity's injector interface, or the
        // cast throws.
        OnboardingCanceledNotificationPermissionActivity_GeneratedInjector injector = (OnboardingCanceledNotificationPermissionActivity_GeneratedInjector) generatedComponent();
        OnboardingCanceledNotificationPermissionActivity activity = (OnboardingCanceledNotificationPermissionActivity) this;
        injector.inject();
    }
}
