package com.calsazo.calsazo.feature.todo.view.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import f.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_TaskCreateActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TaskCreateActivity() {
        // Added in the constructor so injection is wired before the activity receives its context.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object c() {
        // Double-checked locking ensures a single dm.b_2 even under concurrent calls.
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

    public final void injectActivity() {
        // A second callback finds the flag set and skips injection.
        if (!injected) {
            injected = true;
            TaskCreateActivity_GeneratedInjector injector = (TaskCreateActivity_GeneratedInjector) generatedComponent();
            // Only TaskCreateActivity may extend this class. Anything else fails this cast.
            TaskCreateActivity activity = (TaskCreateActivity) this;
            injector.injectTaskCreateActivity();
        }
    }
}
