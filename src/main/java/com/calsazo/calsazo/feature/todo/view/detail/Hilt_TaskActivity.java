/*
 * Gives this activity a lazily built Hilt ActivityComponentManager and injects it exactly once,
 * when the activity's context first becomes available. The constructor registers a listener that
 * calls inject(). inject() takes the component from generatedComponent(), casts it to
 * TaskActivity_GeneratedInjector and calls it. ViewModel creation goes through Hilt's activity
 * factory, which wraps the superclass default factory.
 */
package com.calsazo.calsazo.feature.todo.view.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TaskActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent() gives other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated context callback or a direct inject() call does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_TaskActivity() {
    super();
    // Register the context available listener right away
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent(){
    // The unlocked check skips the lock once the manager exists. The locked re-check stops two
    // threads that both saw null from each building a manager.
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
    if (!injected) {
      injected = true;
      TaskActivity_GeneratedInjector injector = (TaskActivity_GeneratedInjector) generatedComponent();
      TaskActivity activity = (TaskActivity) this;
      injector.inject();
    }
  }
}
