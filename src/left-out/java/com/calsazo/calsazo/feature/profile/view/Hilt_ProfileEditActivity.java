package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_ProfileEditActivity extends n_2 implements fm.b_2 {
    private volatile dm.b_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    /**
     * Sets the flag before injecting, so a repeated context callback, or one after a failed
     * injection, never injects a second time.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            final ProfileEditActivity_GeneratedInjector injector = (ProfileEditActivity_GeneratedInjector) this.c();
            final ProfileEditActivity activity = (ProfileEditActivity) this;
            injector.injectProfileEditActivity();
        }
    }

    /**
     * Double-checked lock: the volatile field and the lock let only one manager be created across
     * threads, and later calls skip the lock.
     */
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dm.b_2((j.n_2)this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.B((android.app.Activity)this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ProfileEditActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection runs once the activity has a context.
        this.addOnContextAvailableListener((f.b_2)new f.b_2() {
            @Override
            public final void a(final Context context) {
                Hilt_ProfileEditActivity.this.inject();
            }
        });
    }
}
