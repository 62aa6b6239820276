/*
 * Base activity that sets up dependency injection for a privacy screen. A listener registered in
 * the constructor triggers inject once the context becomes available. inject creates the activity
 * component on demand and then runs injection a single time. ViewModel creation goes through a
 * factory built on top of the default one.
 */
package com.calsazo.calsazo.feature.settings.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;


public abstract class Hilt_PrivacyActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by generatedComponent. Because the field is volatile, a manager built
     * by one thread is seen fully by the others.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PrivacyActivity() {
        addOnContextAvailableListener(new PrivacyContextListener((PrivacyActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            // Only one thread can create the manager. The re-check inside the lock stops a thread
            // that was waiting from replacing a manager that another thread has just made.
            synchronized (componentManagerLock) {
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

    public final void inject() {
        // Guards against a second injection if inject is reached more than once on this instance.
        if (!injected) {
            injected = true;
            PrivacyActivity_GeneratedInjector injector = (PrivacyActivity_GeneratedInjector) generatedComponent();
            PrivacyActivity activity = (PrivacyActivity) this;
            injector.injectPrivacyActivity();
        }
    }
}
