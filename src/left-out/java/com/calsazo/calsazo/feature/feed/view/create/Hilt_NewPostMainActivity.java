package com.calsazo.calsazo.feature.feed.view.create;

import androidx.lifecycle.ViewModelProvider;

import fm.b_2;

import j.n_2;

import sl.g0_2;

/**
 * The constructor casts this to NewPostMainActivity, so only that class can extend this base.
 */
public abstract class Hilt_NewPostMainActivity extends n_2 implements b_2 {
    /**
     * volatile, so the unlocked first check in c() sees a fully built manager.
     */
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so inject() does its work only once.
     */
    private boolean injected = false;

    public Hilt_NewPostMainActivity() {
        addOnContextAvailableListener(new Hilt_NewPostMainActivity$1((NewPostMainActivity) this));
    }

    @Override
    public final Object c() {
        // double-checked lazy creation of the component manager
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

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component is not this activity's injector.
            NewPostMainActivity_GeneratedInjector injector = (NewPostMainActivity_GeneratedInjector) generatedComponent();
            NewPostMainActivity activity = (NewPostMainActivity) this;
            injector.inject();
        }
    }
}
