package com.calsazo.calsazo.feature.settings.view;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

/**
 * Base for NotificationSettingsActivity only; its constructor casts this to that class, so any
 * other subclass fails immediately.
 */
public abstract class Hilt_NotificationSettingsActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_NotificationSettingsActivity() {
        addOnContextAvailableListener(new Hilt_NotificationSettingsActivity$1((NotificationSettingsActivity) this));
    }

    @Override // fm.b_2
    public final Object c() {
        // Double-checked locking: after the first call the volatile read avoids the lock, and the
        // inner check stops a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dm.b_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    public final void injectIfNeeded() {
        // Setting the flag first keeps injection to once.
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingsActivity_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.B(this, super.getDefaultViewModelProviderFactory());
    }
}
