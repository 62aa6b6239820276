package com.calsazo.calsazo.feature.profile.view;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_BioActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public Hilt_BioActivity() {
        injected = false;
        // Injection waits for the context-available callback instead of running in the
        // constructor.
        addOnContextAvailableListener(new Hilt_BioActivity$1((BioActivity)this));
    }

    @Override
    public final Object c() {
        // The volatile field plus the locked recheck give one manager even if several threads call
        // c() at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dm.b_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Keeps injection to one run even if the callback fires again.
        if (!injected) {
            injected = true;
            BioActivity_GeneratedInjector injector = (BioActivity_GeneratedInjector) generatedComponent();
            BioActivity activity = (BioActivity) this;
            injector.inject();
        }
    }
}
