/*
 * Base activity that hooks PremiumFeaturesActivity into Hilt injection. The constructor registers
 * a callback that runs injectOnce once a context is available. generatedComponent lazily creates a
 * single ActivityComponentManager and returns its component, which injectOnce casts to
 * PremiumFeaturesActivity_GeneratedInjector.
 */
package com.calsazo.calsazo.feature.premium.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PremiumFeaturesActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PremiumFeaturesActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the lock is only taken while the manager is
    // unset, and the inner check stops a second manager being created.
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
    // View models for this activity come from Hilt's activity factory wrapped around the
    // superclass default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectOnce() {
    if (!injected) {
      // Set before the injector call, so a repeated context callback does not run injection again.
      injected = true;
      PremiumFeaturesActivity_GeneratedInjector injector = (PremiumFeaturesActivity_GeneratedInjector) generatedComponent();
      // The cast throws ClassCastException if this is any subclass other than
      // PremiumFeaturesActivity; the injector method takes no arguments.
      PremiumFeaturesActivity activity = (PremiumFeaturesActivity) this;
      injector.injectPremiumFeaturesActivity();
    }
  }
}
