/*
 * Base activity that injects its members once, as soon as a context is available. The constructor
 * registers ManageSubscriptionActivityContextListener, whose context callback calls inject().
 * inject() gets its injector through b(), which builds the holder in componentManager on first use
 * and returns that holder's b() result. The default view-model factory is passed through c6.b_2.g
 * together with this activity.
 */
package com.calsazo.calsazo.feature.payment.view;

import androidx.lifecycle.ViewModelProvider;

import g.m_2;

import yi.b_2;

public abstract class Hilt_ManageSubscriptionActivity extends m_2 implements b_2 {
    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ManageSubscriptionActivity() {
        addOnContextAvailableListener(new ManageSubscriptionActivityContextListener((ManageSubscriptionActivity) this));
    }

    @Override
    public final Object b() {
        // The volatile field and the second null check inside the lock mean that concurrent first
        // calls construct only one holder.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c6.b_2.g(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ManageSubscriptionActivity_GeneratedInjector) b()).injectMembers();
    }
}
