package com.calsazo.calsazo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import f.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_MainLandingActivity extends n_2 implements fm.b_2 {
  /**
   * Volatile, so a thread that sees a non-null manager also sees it fully built.
   */
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainLandingActivity() {
    // Injects when the context becomes available, so fields are set once super.onCreate returns.
    addOnContextAvailableListener(new b_2() {
      @Override
      public final void a(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object c() {
    // Lazily create the component manager with double-checked locking.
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

  public final void injectIfNecessary() {
    if (!injected) {
      // The flag is set first, so a second callback never injects twice.
      injected = true;
      ((MainLandingActivity_GeneratedInjector) c()).inject();
    }
  }
}
