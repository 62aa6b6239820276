/*
 * Base activity that hooks PointHistoryActivity into Hilt injection: the constructor registers a
 * context callback that calls injectOnce, which lazily obtains the activity component through
 * generatedComponent and asks it to inject the activity.
 */
package com.calsazo.calsazo.feature.point.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PointHistoryActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PointHistoryActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: once the manager exists, no lock is taken, and
    // the second check inside the lock keeps two threads from each creating one.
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
    // Wraps the superclass's view model factory, so view models are created through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectOnce() {
    if (!injected) {
      // The flag is set first, so a repeated context callback on the same instance does not inject
      // twice.
      injected = true;
      ((PointHistoryActivity_GeneratedInjector) generatedComponent()).injectPointHistoryActivity((PointHistoryActivity) this);
    }
  }
}
