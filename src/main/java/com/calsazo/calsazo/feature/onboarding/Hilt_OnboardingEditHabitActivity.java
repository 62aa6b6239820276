/*
 * Base for OnboardingEditHabitActivity that lazily builds one ActivityComponentManager, returns
 * its component on request, and uses it to inject the activity a single time. ViewModels are
 * created through the component-aware factory, which falls back to the superclass factory.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingEditHabitActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Created on the first generatedComponent call and never replaced.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is still null, and the re-check inside it ensures
    // one manager wins.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  public final void injectOnboardingEditHabitActivity() {
    if (!injected) {
      // Set first, so a second call on the same instance skips injection.
      injected = true;
      OnboardingEditHabitActivity_GeneratedInjector injector = (OnboardingEditHabitActivity_GeneratedInjector) generatedComponent();
      OnboardingEditHabitActivity activity = (OnboardingEditHabitActivity) this;
      injector.injectOnboardingEditHabitActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
