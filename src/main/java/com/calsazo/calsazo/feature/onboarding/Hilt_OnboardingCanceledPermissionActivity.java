/*
 * Base for OnboardingCanceledPermissionActivity that creates its ActivityComponentManager on
 * demand, exposes the component, and injects the activity once through that component. The
 * ViewModel factory override places the component-aware factory in front of the superclass
 * default.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingCanceledPermissionActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile so the reference published inside the lock is seen whole by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // Two checks: the outer one avoids locking after setup, and the inner one keeps two threads
    // from each storing their own manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  public final void injectOnboardingCanceledPermissionActivity() {
    if (!injected) {
      // Marked before the injector call, so running the method again on the same instance does
      // nothing.
      injected = true;
      OnboardingCanceledPermissionActivity_GeneratedInjector injector = (OnboardingCanceledPermissionActivity_GeneratedInjector) generatedComponent();
      OnboardingCanceledPermissionActivity activity = (OnboardingCanceledPermissionActivity) this;
      injector.injectOnboardingCanceledPermissionActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from super is passed as the fallback for ViewModels the component does
    // not cover.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
