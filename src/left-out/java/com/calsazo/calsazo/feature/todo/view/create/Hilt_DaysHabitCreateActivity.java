package com.calsazo.calsazo.feature.todo.view.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import f.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_DaysHabitCreateActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DaysHabitCreateActivity() {
        // Registered in the constructor so injection is already hooked up before the activity gets
        // its context.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field, so only one dm.b_2 is ever created.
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
        // Repeated context callbacks inject only once.
        if (!injected) {
            injected = true;
            DaysHabitCreateActivity_GeneratedInjector injector = (DaysHabitCreateActivity_GeneratedInjector) generatedComponent();
            // Subclasses must be DaysHabitCreateActivity, or this cast throws ClassCastException.
            DaysHabitCreateActivity activity = (DaysHabitCreateActivity) this;
            injector.injectDaysHabitCreateActivity();
        }
    }
}
