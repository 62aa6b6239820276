/*
 * Base for OnboardingLastActivity that creates a single ActivityComponentManager when first
 * needed, serves its component, and injects the activity once through that component. The
 * ViewModel factory override wraps the superclass factory with the component-aware one.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingLastActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile, so unlocked reads see either null or a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // The outer null check avoids locking once setup is done, and the inner check stops a racing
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

  public final void injectOnboardingLastActivity() {
    if (!injected) {
      // Set ahead of injection, so only the first call on an instance injects.
      injected = true;
      OnboardingLastActivity_GeneratedInjector injector = (OnboardingLastActivity_GeneratedInjector) generatedComponent();
      OnboardingLastActivity activity = (OnboardingLastActivity) this;
      injector.injectOnboardingLastActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
