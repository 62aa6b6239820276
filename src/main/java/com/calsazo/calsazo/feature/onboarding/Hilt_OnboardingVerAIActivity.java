/*
 * Base for OnboardingVerAIActivity that registers, in its constructor, a callback which injects
 * the activity once its context is available. Injection gets the activity component from an
 * ActivityComponentManager built on first use. The ViewModel factory override sends ViewModel
 * creation through the component-aware factory.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingVerAIActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OnboardingVerAIActivity() {
        super();

        // Registered in the constructor, before any lifecycle callback, so ComponentActivity
        // dispatches it during onCreate and fields are injected before subclass code that runs
        // after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnboardingVerAIActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids the lock after setup; the locked re-check guarantees that one
        // manager is created even if two threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectOnboardingVerAIActivity() {
        if (!injected) {
            // Set before injecting, so a second context-available dispatch or a direct call does
            // not inject again.
            injected = true;

            OnboardingVerAIActivity_GeneratedInjector injector = (OnboardingVerAIActivity_GeneratedInjector) generatedComponent();

            OnboardingVerAIActivity activity = (OnboardingVerAIActivity) this;
            injector.injectOnboardingVerAIActivity();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback for ViewModels not provided through the
        // component.
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
