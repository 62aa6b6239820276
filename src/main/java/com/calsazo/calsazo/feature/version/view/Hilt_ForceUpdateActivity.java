package com.calsazo.calsazo.feature.version.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class of ForceUpdateActivity that injects its members once a context is available and
 * supplies the default ViewModel factory.
 */
public abstract class Hilt_ForceUpdateActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ForceUpdateActivity() {
    // Registered in the constructor so injection runs once a context is available, ahead of
    // anything relying on injected members.
    addOnContextAvailableListener(new ForceUpdateActivityListener((ForceUpdateActivity) this));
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
      ForceUpdateActivity_GeneratedInjector injector = (ForceUpdateActivity_GeneratedInjector) generatedComponent();
      ForceUpdateActivity activity = (ForceUpdateActivity) this;
      injector.inject();
    }
  }
}
