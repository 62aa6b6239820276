/*
 * Base activity that injects the paper settings screen through Hilt. The constructor-registered
 * listener calls inject(). inject() asks generatedComponent() for the activity component, which is
 * built once under a lock, and then delegates to it. View models come from Hilt's activity
 * factory, with the AppCompat factory as its fallback.
 */
package com.calsazo.calsazo.feature.diary.view.settings;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DiaryPaperSettingsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiaryPaperSettingsActivity() {
    addOnContextAvailableListener(new DiaryPaperSettingsContextListener((DiaryPaperSettingsActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // The first null check skips locking once the manager exists; the second stops two threads
    // from both creating one.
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
    // The superclass factory is passed as the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((DiaryPaperSettingsActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }
}
