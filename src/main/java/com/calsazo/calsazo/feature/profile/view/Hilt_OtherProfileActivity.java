/*
 * Sets up the dependency-injection plumbing that the OtherProfileActivity subclass relies on. The
 * constructor registers a context-available listener that calls inject. inject pulls the injector
 * from a lazily built ActivityComponentManager, and the injected flag makes this happen once. The
 * default ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OtherProfileActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that passes the unlocked null check in generatedComponent sees a fully
     * built manager; it stays null until the first call.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject, so a second context-available callback on the same instance does no work.
     */
    private boolean injected;

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            final OtherProfileActivity_GeneratedInjector injector = (OtherProfileActivity_GeneratedInjector) this.generatedComponent();
            final OtherProfileActivity activity = (OtherProfileActivity) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is null. The inner check stops two threads
            // that both saw null from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((androidx.appcompat.app.AppCompatActivity)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_OtherProfileActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection runs once the activity has a context.
        this.addOnContextAvailableListener((androidx.activity.contextaware.OnContextAvailableListener)new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                Hilt_OtherProfileActivity.this.inject();
            }
        });
    }
}
