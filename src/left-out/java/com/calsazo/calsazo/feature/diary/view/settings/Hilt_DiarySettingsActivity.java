package com.calsazo.calsazo.feature.diary.view.settings;

import androidx.lifecycle.ViewModelProvider;

import fm.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_DiarySettingsActivity extends n_2 implements b_2 {
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiarySettingsActivity() {
    addOnContextAvailableListener(new DiarySettingsContextListener((DiarySettingsActivity) this));
  }

  @Override
  public final Object c() {
    // Double-checked locking. The volatile read avoids locking once set, and the inner check keeps
    // concurrent first calls from creating two instances.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dm.b_2(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // Guards against a second injection; later calls do nothing.
    if (!injected) {
      injected = true;
      ((DiarySettingsActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }
}
