package com.calsazo.calsazo.feature.todo.view.detail;

import android.content.Context;

import androidx.lifecycle.p1_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_DaysHabitDetailActivity extends n_2 implements fm.b_2 {
  /**
   * Volatile so the double-checked creation in c() gives other threads a fully built manager.
   */
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DaysHabitDetailActivity() {
    super();
    // Register the context available listener right away
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object c(){
    // Created lazily and at most once; the lock is only taken while the field is still null.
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
  public final p1_2 getDefaultViewModelProviderFactory() {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback never injects a second time.
      injected = true;
      DaysHabitDetailActivity_GeneratedInjector injector = (DaysHabitDetailActivity_GeneratedInjector) generatedComponent();
      DaysHabitDetailActivity activity = (DaysHabitDetailActivity) this;
      injector.inject();
    }
  }
}
