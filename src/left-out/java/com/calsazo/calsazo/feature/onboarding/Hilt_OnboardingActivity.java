/*
 * Base activity for OnboardingActivity that creates an ActivityComponentManager on demand and
 * injects the subclass when the activity first gets a context. The constructor registers the
 * listener, so injection happens once the context is ready, before the subclass can use injected
 * members. The default view model factory is wrapped by ViewModelFactories.activityFactory.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import factories.ViewModelFactories;

import listener.ContextReadyListener;

public abstract class Hilt_OnboardingActivity extends AppCompatActivity implements ComponentHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_OnboardingActivity() {
        // Inject as soon as a context is attached to the activity
        this.addOnContextAvailableListener(new ContextReadyListener() {
            @Override
            public final void onContextReady(Context context) {
                injectOnboardingActivity();
            }
        });
    }

    public final void injectOnboardingActivity() {
        if (!injected) {
            // The flag is set before the call so a repeated context-ready callback does not inject
            // again.
            injected = true;
            OnboardingActivity_GeneratedInjector injector = (OnboardingActivity_GeneratedInjector) generatedComponent();
            OnboardingActivity activity = (OnboardingActivity) this;
            injector.injectOnboardingActivity();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view model factory with the component-aware one; what it falls back to
        // is decided by activityFactory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
