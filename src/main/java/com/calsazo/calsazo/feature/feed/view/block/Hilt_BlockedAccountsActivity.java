/*
 * Base activity that wires Hilt in. The constructor registers a context listener that calls
 * inject; inject builds or reuses the component manager through generatedComponent and casts the
 * component to BlockedAccountsActivity_GeneratedInjector. The view model factory is routed through
 * Hilt's DefaultViewModelFactories. The subclass must be BlockedAccountsActivity, since both the
 * constructor and inject cast this to it.
 */
package com.calsazo.calsazo.feature.feed.view.block;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BlockedAccountsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked null check in generatedComponent() sees a fully built manager that another thread
     * created.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that only the first call does work. It is set before the component is
     * fetched, so a call made while injection is running also returns early.
     */
    private boolean injected = false;

    public Hilt_BlockedAccountsActivity() {
        addOnContextAvailableListener(new Hilt_BlockedAccountsActivity$1((BlockedAccountsActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's own default factory is passed in as the delegate that Hilt's factory
        // wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            BlockedAccountsActivity_GeneratedInjector injector = (BlockedAccountsActivity_GeneratedInjector) generatedComponent();
            BlockedAccountsActivity activity = (BlockedAccountsActivity) this;
            injector.inject();
        }
    }
}
