/*
 * Base for Onboarding2Activity that builds one ActivityComponentManager on first use, exposes its
 * component, and uses that component to inject the activity once. The ViewModel factory override
 * wraps the default factory so ViewModels are created through the component-aware factory.
 */
package com.calsazo.calsazo.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_Onboarding2Activity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that sees it non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists, and the second check inside the lock
    // stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  public final void injectOnboarding2Activity() {
    if (!injected) {
      // Set before the injector runs, so a repeated or reentrant call returns without injecting
      // twice.
      injected = true;
      Onboarding2Activity_GeneratedInjector injector = (Onboarding2Activity_GeneratedInjector) generatedComponent();
      Onboarding2Activity activity = (Onboarding2Activity) this;
      injector.injectOnboarding2Activity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed in as the fallback for ViewModels the component does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
