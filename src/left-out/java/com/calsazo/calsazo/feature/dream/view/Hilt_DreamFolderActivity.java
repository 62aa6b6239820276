package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import g.m_2;

public abstract class Hilt_DreamFolderActivity extends m_2 implements yi.b_2 {

    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamFolderActivity() {
        super();
        // Injection is deferred to the context-available callback, as the constructor has no
        // context yet.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public final void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object b() {
        // Double-checked with a volatile field, so racing first calls share one manager.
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
        // Later callbacks return here without injecting again.
        if (injected) {
            return;
        }
        injected = true;
        ((DreamFolderActivity_GeneratedInjector) b()).injectDreamFolderActivity((DreamFolderActivity) this);
    }
}
