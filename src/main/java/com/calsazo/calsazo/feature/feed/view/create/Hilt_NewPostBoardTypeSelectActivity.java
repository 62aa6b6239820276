/*
 * Base activity that connects Hilt to NewPostBoardTypeSelectActivity. Its constructor registers a
 * context listener that calls inject, and inject fetches the component lazily through
 * generatedComponent and casts it to NewPostBoardTypeSelectActivity_GeneratedInjector. View model
 * creation goes through DefaultViewModelFactories. Any subclass other than
 * NewPostBoardTypeSelectActivity fails the casts in the constructor and in inject.
 */
package com.calsazo.calsazo.feature.feed.view.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NewPostBoardTypeSelectActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked null check in generatedComponent() never sees a partly built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call, before the component is fetched, so every later call,
     * including a nested one, returns without injecting again.
     */
    private boolean injected = false;

    public Hilt_NewPostBoardTypeSelectActivity() {
        addOnContextAvailableListener(new Hilt_NewPostBoardTypeSelectActivity$1((NewPostBoardTypeSelectActivity) this));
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
        // Hilt's factory is built around the superclass factory, which it receives as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            NewPostBoardTypeSelectActivity_GeneratedInjector injector = (NewPostBoardTypeSelectActivity_GeneratedInjector) generatedComponent();
            NewPostBoardTypeSelectActivity activity = (NewPostBoardTypeSelectActivity) this;
            injector.inject();
        }
    }
}
