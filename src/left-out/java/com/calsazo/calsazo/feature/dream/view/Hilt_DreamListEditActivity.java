/*
 * Follows the same lazy-component and one-shot injection pattern as the other activity bases,
 * using single-letter types. The constructor registers a listener whose callback calls inject(),
 * which casts the result of b() to this screen's injector. The ViewModel factory wraps the
 * superclass default.
 */
package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import g.m_2;

public abstract class Hilt_DreamListEditActivity extends m_2 implements yi.b_2 {

    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamListEditActivity() {
        super();
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public final void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object b() {
        // The second null check runs under componentManagerLock, so concurrent first calls build
        // only one manager, and later calls skip the lock entirely.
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
        // The injected flag limits injection to the first callback, even if the listener fires
        // again.
        if (injected) {
            return;
        }
        injected = true;
        DreamListEditActivity_GeneratedInjector injector = (DreamListEditActivity_GeneratedInjector) b();
        DreamListEditActivity activity = (DreamListEditActivity) this;
        injector.injectDreamListEditActivity();
    }
}
