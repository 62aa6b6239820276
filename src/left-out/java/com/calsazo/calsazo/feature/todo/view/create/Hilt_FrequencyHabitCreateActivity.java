package com.calsazo.calsazo.feature.todo.view.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import f.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_FrequencyHabitCreateActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_FrequencyHabitCreateActivity() {
        // Hooked up in the constructor so injection runs from the first context-available
        // callback.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile read avoids locking after creation, and the lock
        // prevents two dm.b_2 instances.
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
        // The flag keeps repeated callbacks from injecting twice.
        if (!injected) {
            injected = true;
            FrequencyHabitCreateActivity_GeneratedInjector injector = (FrequencyHabitCreateActivity_GeneratedInjector) generatedComponent();
            // This cast throws ClassCastException unless the subclass is
            // FrequencyHabitCreateActivity.
            FrequencyHabitCreateActivity activity = (FrequencyHabitCreateActivity) this;
            injector.injectFrequencyHabitCreateActivity();
        }
    }
}
