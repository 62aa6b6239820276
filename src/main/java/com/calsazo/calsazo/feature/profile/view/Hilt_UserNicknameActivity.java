/*
 * Base for UserNicknameActivity that injects it through Hilt once its context is available. The
 * constructor registers a listener that calls inject(). inject() builds the
 * ActivityComponentManager on first use and runs the injector at most once. The default view model
 * factory is wrapped through DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.profile.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UserNicknameActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public Hilt_UserNicknameActivity() {
        injected = false;
        // The cast requires every instance to be a UserNicknameActivity; any other subclass throws
        // ClassCastException here.
        addOnContextAvailableListener(new Hilt_UserNicknameActivity$1((UserNicknameActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read first, locked recheck second: the manager is created once and then reused
        // by every generatedComponent() call.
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
        // The flag is set before the injector runs, so a repeat callback or an injection that
        // throws never leads to a second attempt.
        if (!injected) {
            injected = true;
            UserNicknameActivity_GeneratedInjector injector = (UserNicknameActivity_GeneratedInjector) generatedComponent();
            UserNicknameActivity activity = (UserNicknameActivity) this;
            injector.inject();
        }
    }
}
