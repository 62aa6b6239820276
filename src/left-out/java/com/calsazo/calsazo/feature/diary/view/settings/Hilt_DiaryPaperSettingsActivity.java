package com.calsazo.calsazo.feature.diary.view.settings;

import androidx.lifecycle.ViewModelProvider;

import fm.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_DiaryPaperSettingsActivity extends n_2 implements b_2 {
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiaryPaperSettingsActivity() {
    addOnContextAvailableListener(new DiaryPaperSettingsContextListener((DiaryPaperSettingsActivity) this));
  }

  @Override
  public final Object c() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check stops two racing first calls from each creating an instance.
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
    // Injection runs at most once; repeat calls return early.
    if (!injected) {
      injected = true;
      ((DiaryPaperSettingsActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }
}
