/*
 * Wires dependency injection into the activity. The constructor registers a listener that calls
 * inject once a context exists. inject then fetches the lazily built component through
 * generatedComponent and runs the activity's injector interface on it. The default ViewModel
 * factory is wrapped so ViewModels come from the same component.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_OnboardingVerAIGenerateLimitActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the unlocked read in generatedComponent never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OnboardingVerAIGenerateLimitActivity() {
        // The cast throws at construction unless the concrete class is
        // OnboardingVerAIGenerateLimitActivity or a subclass of it.
        addOnContextAvailableListener(new Hilt_OnboardingVerAIGenerateLimitActivity$1((OnboardingVerAIGenerateLimitActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager.
        if (componentManager == null) {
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
        // The flag is set before the injector runs, so repeated or nested calls do nothing after
        // the first.
        if (!injected) {
            injected = true;
            ((OnboardingVerAIGenerateLimitActivity_GeneratedInjector) generatedComponent()).injectOnboardingVerAIGenerateLimitActivity();
        }
    }
}
