/*
 * Base for OnboardingLandingActivity that lazily creates a single ActivityComponentManager, hands
 * out its component, and casts that component to the landing injector to inject the activity once.
 * ViewModel creation goes through the component-aware factory, with the superclass factory as
 * fallback.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingLandingActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent is first called; after that the same manager serves every call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // The unlocked read keeps later calls cheap; the locked re-check ensures only one manager is
    // ever stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  public final void injectOnboardingLandingActivity() {
    if (!injected) {
      // Flipped before injecting, so each instance calls the injector at most once.
      injected = true;
      OnboardingLandingActivity_GeneratedInjector injector = (OnboardingLandingActivity_GeneratedInjector) generatedComponent();
      OnboardingLandingActivity activity = (OnboardingLandingActivity) this;
      injector.injectOnboardingLandingActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
