/*
 * Base activity that connects Hilt to NewPostMainActivity. The constructor registers a context
 * listener that calls inject, and inject lazily obtains the component through generatedComponent
 * and casts it to NewPostMainActivity_GeneratedInjector. Default view models are created through
 * DefaultViewModelFactories. The casts in the constructor and in inject require the subclass to be
 * NewPostMainActivity.
 */
package com.calsazo.calsazo.feature.feed.view.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NewPostMainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked first check in generatedComponent() sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body once; the flag flips before generatedComponent is called, so a
     * repeat call mid-injection is skipped.
     */
    private boolean injected = false;

    public Hilt_NewPostMainActivity() {
        addOnContextAvailableListener(new Hilt_NewPostMainActivity$1((NewPostMainActivity) this));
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
        // The superclass factory becomes the delegate of the factory Hilt returns.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            NewPostMainActivity_GeneratedInjector injector = (NewPostMainActivity_GeneratedInjector) generatedComponent();
            NewPostMainActivity activity = (NewPostMainActivity) this;
            injector.inject();
        }
    }
}
