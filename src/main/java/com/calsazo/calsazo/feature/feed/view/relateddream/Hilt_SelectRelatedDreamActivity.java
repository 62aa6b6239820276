/*
 * Base activity that injects itself once its context becomes available. The constructor registers
 * a listener that calls inject(), which lazily builds an ActivityComponentManager, casts its
 * component to SelectRelatedDreamActivity_GeneratedInjector and calls injectMembers(). The
 * injected flag stops later calls from injecting again. ViewModel creation goes through
 * DefaultViewModelFactories, which wraps the superclass factory.
 */
package com.calsazo.calsazo.feature.feed.view.relateddream;

import android.content.Context;


import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectRelatedDreamActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in generatedComponent() sees a fully built manager
   * published by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Track whether [inject] is called in case it is called more than once.
  private boolean injected = false;

  public Hilt_SelectRelatedDreamActivity() {
    super();
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((SelectRelatedDreamActivity_GeneratedInjector) generatedComponent()).injectMembers();
    }
  }
}
