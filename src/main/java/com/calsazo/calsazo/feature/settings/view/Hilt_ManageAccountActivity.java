package com.calsazo.calsazo.feature.settings.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class of ManageAccountActivity that injects its members once a context is available and
 * supplies the default ViewModel factory.
 */
public abstract class Hilt_ManageAccountActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ManageAccountActivity() {
    // Registered in the constructor so injection runs once a context is available, ahead of
    // anything relying on injected members.
    addOnContextAvailableListener(new ManageAccountActivityListener((ManageAccountActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation: at most one manager per activity, and the volatile field
    // publishes it to other threads.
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
    // The superclass factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the dependencies for the activity. This will only be done once even if it is called
   * multiple times.
   */
  public final void injectMembers() {
    if (!injected) {
      // Set before injecting, so a re-entrant or repeated call does nothing, and an inject that
      // throws is not retried. The flag is not volatile.
      injected = true;
      ManageAccountActivity_GeneratedInjector injector = (ManageAccountActivity_GeneratedInjector) generatedComponent();
      ManageAccountActivity activity = (ManageAccountActivity) this;
      injector.inject();
    }
  }
}
