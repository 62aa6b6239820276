package com.calsazo.calsazo.feature.task.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import g.m_2;

import yi.b_2;

/**
 * Base for TempTaskActivity. The casts assume every instance is one, else construction throws
 * ClassCastException.
 */
public abstract class Hilt_TempTaskActivity extends m_2 implements b_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TempTaskActivity() {
        // Added in the constructor so injection is driven by the context callback.
        addOnContextAvailableListener(new TempTaskContextListener((TempTaskActivity) this));
    }

    @Override
    public final Object b() {
        // The volatile field and re-check inside the lock mean the manager is built exactly once,
        // even under concurrent calls.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c6.b_2.g(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Prevents injecting twice.
        if (!injected) {
            injected = true;
            TempTaskActivity_GeneratedInjector injector = (TempTaskActivity_GeneratedInjector) b();
            TempTaskActivity activity = (TempTaskActivity) this;
            injector.injectTempTaskActivity();
        }
    }
}
