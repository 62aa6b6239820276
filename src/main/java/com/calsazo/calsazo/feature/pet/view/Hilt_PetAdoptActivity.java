/*
 * Gives PetAdoptActivity a lazily built ActivityComponentManager and runs its injection once. Its
 * constructor registers a listener that calls injectIfNecessary once a context is available; that
 * method obtains the component from generatedComponent, which builds the manager on first use,
 * casts it to PetAdoptActivity_GeneratedInjector and calls inject.
 */
package com.calsazo.calsazo.feature.pet.view;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PetAdoptActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a partly
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PetAdoptActivity() {
        addOnContextAvailableListener(new Hilt_PetAdoptActivity$1((PetAdoptActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object object;
            object = componentManagerLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // The flag is set before inject is called, so later context-available callbacks or
            // repeated calls skip injection.
            injected = true;
            PetAdoptActivity_GeneratedInjector injector = (PetAdoptActivity_GeneratedInjector) generatedComponent();
            PetAdoptActivity activity = (PetAdoptActivity) this;
            injector.inject();
        }
    }
}
