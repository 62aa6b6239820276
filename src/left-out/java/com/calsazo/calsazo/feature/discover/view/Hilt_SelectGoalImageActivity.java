package com.calsazo.calsazo.feature.discover.view;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_SelectGoalImageActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_SelectGoalImageActivity() {
        // Hooking injection to context availability here means every instance gets injected
        // without subclasses calling inject() themselves.
        addOnContextAvailableListener(new SelectGoalImageActivityContextListener((SelectGoalImageActivity) this));
    }

    @Override public final Object c() {
        // Double-checked: the volatile field and the lock ensure that only one dm.b_2 is ever
        // created, even when calls race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dm.b_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The guard is set first, so repeated context events, or a failure during injection, never
        // start injection again.
        if (!injected) {
            injected = true;
            SelectGoalImageActivity_GeneratedInjector generatedComponent = (SelectGoalImageActivity_GeneratedInjector) c();
            SelectGoalImageActivity activity = (SelectGoalImageActivity) this;
            generatedComponent.injectSelectGoalImageActivity();
        }
    }
}
