/*
 * Base class for TempHabitActivity that injects its members through Hilt once a context exists.
 * The listener registered in the constructor calls inject() on context availability. inject()
 * obtains the component from generatedComponent(), which creates one ActivityComponentManager on
 * first use. getDefaultViewModelProviderFactory hands view-model creation to Hilt's activity
 * factory, wrapping the superclass default.
 */
package com.calsazo.calsazo.feature.habit.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_TempHabitActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_TempHabitActivity() {
        addOnContextAvailableListener(new TempHabitActivityContextListener((TempHabitActivity) this));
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injectMembers runs, so a second context callback on the same
        // instance returns early instead of injecting again.
        this.injected = true;
        ((TempHabitActivity_GeneratedInjector) generatedComponent()).injectMembers();
    }
}
