/*
 * Hilt base class for CouponActivity. Its constructor adds a context-available listener that calls
 * injectIfNeeded, which has the lazily built activity component inject the activity, guarded by a
 * flag. generatedComponent creates the ActivityComponentManager under a lock, with a second null
 * check on a volatile field, so threads racing on the first call get the same manager. The default
 * ViewModel factory is wrapped in Hilt's activity factory.
 */
package com.calsazo.calsazo.feature.settings.view;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CouponActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CouponActivity() {
        addOnContextAvailableListener(new Hilt_CouponActivity$1((CouponActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before inject() runs, so if inject() throws, later calls still skip it.
            this.injected = true;
            ((CouponActivity_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
