/*
 * Base for OnboardingVerAICanceledPermissionActivity that injects itself through a
 * context-available callback added in its constructor. That callback calls a once-only inject
 * method, which casts the component from a lazily created ActivityComponentManager to the matching
 * injector. ViewModel creation goes through the component-aware factory, with the superclass
 * factory as fallback.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingVerAICanceledPermissionActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {

    /**
     * Created at most once; volatile, so threads reading it outside the lock see the finished
     * object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OnboardingVerAICanceledPermissionActivity() {
        super();

        // Registered before onCreate can run, so ComponentActivity invokes it during onCreate and
        // fields are ready for subclass code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnboardingVerAICanceledPermissionActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The outer check lets later calls skip the lock, and the inner one prevents a racing
        // thread from building a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectOnboardingVerAICanceledPermissionActivity() {
        if (!injected) {
            // Set before the injector call, so a repeated callback or a direct call leaves the
            // activity injected only once.
            injected = true;

            OnboardingVerAICanceledPermissionActivity_GeneratedInjector injector = (OnboardingVerAICanceledPermissionActivity_GeneratedInjector) generatedComponent();

            OnboardingVerAICanceledPermissionActivity activity = (OnboardingVerAICanceledPermissionActivity) this;
            injector.injectOnboardingVerAICanceledPermissionActivity();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super serves ViewModels that the component does not supply.
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
