/*
 * Base for BioActivity that injects it through Hilt once its context is available. The constructor
 * registers a context-available listener that calls inject(). inject() lazily builds the
 * ActivityComponentManager and runs the injector at most once. View models get the Hilt-wrapped
 * default factory.
 */
package com.calsazo.calsazo.feature.profile.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BioActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public Hilt_BioActivity() {
        injected = false;
        // The cast requires every instance to be a BioActivity; any other subclass fails here with
        // ClassCastException.
        addOnContextAvailableListener(new Hilt_BioActivity$1((BioActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the locked recheck give one manager even if several threads call
        // generatedComponent() at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // injected becomes true before the injector runs, so neither a second context-available
        // call nor a failed injection starts another attempt.
        if (!injected) {
            injected = true;
            BioActivity_GeneratedInjector injector = (BioActivity_GeneratedInjector) generatedComponent();
            BioActivity activity = (BioActivity) this;
            injector.inject();
        }
    }
}
