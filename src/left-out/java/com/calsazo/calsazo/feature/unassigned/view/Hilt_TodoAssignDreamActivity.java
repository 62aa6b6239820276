package com.calsazo.calsazo.feature.unassigned.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import fm.b_2;

import j.n_2;

import sl.g0_2;

/**
 * Activity base that injects once, when the activity's context first becomes available.
 */
public abstract class Hilt_TodoAssignDreamActivity extends n_2 implements b_2 {

  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TodoAssignDreamActivity() {
    // Registered in the constructor so it is in place before any context arrives. The injected
    // flag turns later callbacks into no-ops.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object c() {
    // Double-checked locking. The volatile field makes the manager visible without taking the
    // lock.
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
    if (!injected) {
      injected = true;
      ((TodoAssignDreamActivity_GeneratedInjector) generatedComponent()).injectTodoAssignDreamActivity();
    }
  }
}
