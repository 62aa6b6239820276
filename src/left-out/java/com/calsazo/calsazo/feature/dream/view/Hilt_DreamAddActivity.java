package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import g.m_2;

public abstract class Hilt_DreamAddActivity extends m_2 implements yi.b_2 {

    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamAddActivity() {
        super();
        // Injection waits for the context-available callback because no context exists yet in the
        // constructor.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public final void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object b() {
        // The volatile field and the second null check under the lock let concurrent first callers
        // create only one component manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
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
        // Keeps a repeated callback from injecting twice.
        if (injected) {
            return;
        }
        injected = true;
        DreamAddActivity_GeneratedInjector injector = (DreamAddActivity_GeneratedInjector) b();
        DreamAddActivity activity = (DreamAddActivity) this;
        injector.injectDreamAddActivity();
    }
}
