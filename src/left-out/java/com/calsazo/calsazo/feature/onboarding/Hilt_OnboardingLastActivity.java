package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import viewmodelfactory.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import appcompat.ComponentActivity;

import components.GeneratedComponentManager;

public abstract class Hilt_OnboardingLastActivity extends ComponentActivity implements
    GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // Created lazily and at most once; volatile plus the lock keep concurrent first calls from
    // building two.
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
    // The flag is set first, so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      OnboardingLastActivity_GeneratedInjector injector = (OnboardingLastActivity_GeneratedInjector) generatedComponent();
      OnboardingLastActivity activity = (OnboardingLastActivity) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are injected; other view models use the default factory.
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
