/*
 * Makes an AppCompatActivity injectable by Hilt: a listener registered in the constructor injects
 * the activity once its context becomes available, and the component comes from an
 * ActivityComponentManager built on first demand.
 */
package com.calsazo.calsazo.feature.unassigned.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TodoAssignDreamActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TodoAssignDreamActivity() {
    // Registering before any lifecycle call means inject() runs as soon as the context is
    // available, without subclasses having to call it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once a manager exists, and the second check under the lock
    // stops two threads from each building one.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // Any later inject() call does nothing.
    if (!injected) {
      injected = true;
      ((TodoAssignDreamActivity_GeneratedInjector) generatedComponent()).injectTodoAssignDreamActivity();
    }
  }
}
