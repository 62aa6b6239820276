package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import viewmodelfactory.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import appcompat.ComponentActivity;

import components.GeneratedComponentManager;

public abstract class Hilt_OnboardingLandingActivity extends ComponentActivity implements
    GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // Created lazily and at most once; the volatile field plus the lock stop concurrent first
    // calls from building two.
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
    // Set before injecting, so repeated context callbacks skip a second injection.
    if (!injected) {
      injected = true;
      OnboardingLandingActivity_GeneratedInjector injector = (OnboardingLandingActivity_GeneratedInjector) generatedComponent();
      OnboardingLandingActivity activity = (OnboardingLandingActivity) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get dependencies; all others use the default factory.
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
