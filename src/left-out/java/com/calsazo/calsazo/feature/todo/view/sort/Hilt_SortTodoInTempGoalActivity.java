package com.calsazo.calsazo.feature.todo.view.sort;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import fm.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_SortTodoInTempGoalActivity extends n_2 implements b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Injection waits for the context-available callback instead of running in the constructor.
     */
    public Hilt_SortTodoInTempGoalActivity() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                Hilt_SortTodoInTempGoalActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object c() {
        // The volatile field and the second null test under the lock ensure that concurrent first
        // calls create only one component.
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

    public final void injectIfNeeded() {
        // The flag turns later calls into no-ops, so inject() runs at most once per instance.
        if (!injected) {
            injected = true;
            SortTodoInTempGoalActivity_GeneratedInjector injector = (SortTodoInTempGoalActivity_GeneratedInjector) generatedComponent();
            SortTodoInTempGoalActivity activity = (SortTodoInTempGoalActivity) this;
            injector.inject();
        }
    }
}
