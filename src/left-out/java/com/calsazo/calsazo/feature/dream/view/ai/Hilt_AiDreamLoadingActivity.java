package com.calsazo.calsazo.feature.dream.view.ai;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_AiDreamLoadingActivity extends n_2 implements fm.b_2 {
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AiDreamLoadingActivity() {
    // Injection is tied to context availability, so fields are filled as soon as a Context exists,
    // before code that follows super.onCreate.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock, with the volatile field, keeps racing callers from
        // creating two component managers.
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

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated callback never injects twice, and a failed
      // injection is not retried.
      injected = true;
      ((AiDreamLoadingActivity_GeneratedInjector) c()).injectAiDreamLoadingActivity();
    }
  }
}
