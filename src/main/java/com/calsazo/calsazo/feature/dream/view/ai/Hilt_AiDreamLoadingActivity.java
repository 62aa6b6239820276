/*
 * Base activity that gives AiDreamLoadingActivity its Hilt dependency injection through a lazily
 * built activity component. Injection runs once, from a listener that the constructor registers
 * and that fires when the context becomes available. The view-model factory is also swapped for
 * Hilt's.
 */
package com.calsazo.calsazo.feature.dream.view.ai;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AiDreamLoadingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile, so a manager that one thread publishes is seen fully built by another thread without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AiDreamLoadingActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second null test inside the lock keeps two racing threads from
    // each building a manager.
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

  public final void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a repeated context callback or a manual call never injects a
      // second time.
      injected = true;
      ((AiDreamLoadingActivity_GeneratedInjector) generatedComponent()).injectAiDreamLoadingActivity();
    }
  }
}
