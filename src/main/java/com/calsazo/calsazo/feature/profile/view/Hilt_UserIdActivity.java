/*
 * Base for UserIdActivity that injects it through Hilt when its context becomes available. The
 * constructor registers a listener that calls inject(), which runs the injector from the lazily
 * built component at most once.
 */
package com.calsazo.calsazo.feature.profile.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UserIdActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public Hilt_UserIdActivity() {
        injected = false;
        addOnContextAvailableListener(new Hilt_UserIdActivity$1((UserIdActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once the manager exists, and
        // the recheck inside the lock stops two threads from each building one.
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
        // Wraps the default factory so that view models created for this activity go through
        // DefaultViewModelFactories.getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            UserIdActivity_GeneratedInjector injector = (UserIdActivity_GeneratedInjector) generatedComponent();
            UserIdActivity activity = (UserIdActivity) this;
            injector.inject();
        }
    }
}
