/*
 * Base for OnboardingVerAIAddDoneActivity that injects itself when its context becomes available,
 * using a callback registered in the constructor. The activity component comes from an
 * ActivityComponentManager built once on first request, and the ViewModel factory override wraps
 * the default factory with the component-aware one.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingVerAIAddDoneActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {

    /**
     * Stays null until the first generatedComponent call; volatile so the lock-free read sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OnboardingVerAIAddDoneActivity() {
        super();

        // Adding the listener in the constructor ensures it is present when ComponentActivity
        // dispatches context availability in onCreate, so injection comes before the subclass's
        // own setup after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnboardingVerAIAddDoneActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is held only while the manager is missing, and the inner test
        // keeps a second thread from replacing it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectOnboardingVerAIAddDoneActivity() {
        if (!injected) {
            // Flipped first, so each instance runs the injector at most once, however many times
            // the callback fires.
            injected = true;

            OnboardingVerAIAddDoneActivity_GeneratedInjector injector = (OnboardingVerAIAddDoneActivity_GeneratedInjector) generatedComponent();

            OnboardingVerAIAddDoneActivity activity = (OnboardingVerAIAddDoneActivity) this;
            injector.injectOnboardingVerAIAddDoneActivity();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory in as the fallback for ViewModels outside the component.
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
