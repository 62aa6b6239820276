/*
 * Base activity that injects itself once: a context-available listener added in the constructor
 * calls injectIfNecessary, which lazily builds the activity component and casts it to its
 * injector. The default ViewModel factory is also routed through Hilt.
 */
package com.calsazo.calsazo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainLandingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject() runs, so a second context callback skips injection.
   */
  private boolean injected = false;

  public Hilt_MainLandingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking.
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
    // Wraps the superclass factory so Hilt ViewModels are created by Hilt while other ViewModels
    // fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MainLandingActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }
}
