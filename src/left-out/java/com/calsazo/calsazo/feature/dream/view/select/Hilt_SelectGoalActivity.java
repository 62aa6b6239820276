package com.calsazo.calsazo.feature.dream.view.select;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

/**
 * Base class that injects SelectGoalActivity once its context becomes available.
 */
public abstract class Hilt_SelectGoalActivity extends n_2 implements fm.b_2 {

    private volatile dm.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_SelectGoalActivity() {
      addOnContextAvailableListener(new Hilt_SelectGoalActivity$1((SelectGoalActivity) this));
    }

    @Override
    public final Object c() {
      // Double-checked lazy creation; the volatile field means a second thread only sees a fully
      // built manager.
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
      // Repeat calls return early, so injection runs at most once per instance.
      if (injected) {
        return;
      }
      injected = true;
      ((SelectGoalActivity_GeneratedInjector) c()).injectSelectGoalActivity();
    }
}
