/*
 * Base activity for the diary settings screen that performs Hilt injection once per instance. The
 * constructor schedules inject() for when the context becomes available. inject() casts the lazily
 * created activity component to the injector interface and calls it. View model creation goes
 * through Hilt's factory.
 */
package com.calsazo.calsazo.feature.diary.view.settings;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DiarySettingsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiarySettingsActivity() {
    // Only DiarySettingsActivity may extend this class, or this cast fails.
    addOnContextAvailableListener(new DiarySettingsContextListener((DiarySettingsActivity) this));
  }

  @Override
  public final Object generatedComponent() {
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
    // Guards against injecting twice when both the listener and other code call inject().
    if (!injected) {
      injected = true;
      ((DiarySettingsActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }
}
