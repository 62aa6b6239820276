package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import g.m_2;

public abstract class Hilt_DreamDetailActivity extends m_2 implements yi.b_2 {

    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamDetailActivity() {
        super();
        // Runs injection once a context is attached, not during construction.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public final void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object b() {
        // Checked twice, the second time under the lock, so only one manager is ever built.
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
        // The flag makes injection run at most once per instance.
        if (injected) {
            return;
        }
        injected = true;
        DreamDetailActivity_GeneratedInjector injector = (DreamDetailActivity_GeneratedInjector) b();
        DreamDetailActivity activity = (DreamDetailActivity) this;
        injector.injectDreamDetailActivity();
    }
}
