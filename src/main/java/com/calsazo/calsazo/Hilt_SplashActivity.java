/*
 * Wires dependency injection into the splash activity. The constructor registers a listener that
 * calls inject() once a context is available. inject() casts the activity component, created
 * lazily in generatedComponent(), to the splash injector and runs it. The injected flag makes any
 * later callback a no-op, so injection happens once.
 */
package com.calsazo.calsazo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(new SplashContextListener((SplashActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field ensures that concurrent callers create a single
    // component manager.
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
    // The superclass factory is passed along as the fallback for the returned factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
      SplashActivity activity = (SplashActivity) this;
      injector.injectSplashActivity();
    }
  }
}
