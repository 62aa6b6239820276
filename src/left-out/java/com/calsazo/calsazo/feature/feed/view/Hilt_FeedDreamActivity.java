package com.calsazo.calsazo.feature.feed.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import g.m_2;

public abstract class Hilt_FeedDreamActivity extends m_2 implements yi.b_2 {

    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_FeedDreamActivity() {
        super();
        // The constructor has no context yet, so injection waits for this callback.
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public final void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field yields a single manager under concurrent
        // first calls.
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
        // Returns early so a second callback does not inject again.
        if (injected) {
            return;
        }
        injected = true;
        FeedDreamActivity_GeneratedInjector injector = (FeedDreamActivity_GeneratedInjector) b();
        FeedDreamActivity activity = (FeedDreamActivity) this;
        injector.injectMembers();
    }
}
