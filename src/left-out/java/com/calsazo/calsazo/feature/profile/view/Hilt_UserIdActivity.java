package com.calsazo.calsazo.feature.profile.view;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_UserIdActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public Hilt_UserIdActivity() {
        injected = false;
        // Injection is deferred to the context-available callback, not done in the constructor.
        addOnContextAvailableListener(new Hilt_UserIdActivity$1((UserIdActivity)this));
    }

    @Override
    public final Object c() {
        // The recheck inside the lock stops two threads that both saw null from each building a
        // manager.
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
        // Once set, this flag makes any further callback a no-op.
        if (!injected) {
            injected = true;
            UserIdActivity_GeneratedInjector injector = (UserIdActivity_GeneratedInjector) generatedComponent();
            UserIdActivity activity = (UserIdActivity) this;
            injector.inject();
        }
    }
}
