package com.calsazo.calsazo.feature.point.view;

import android.content.Context;

import androidx.lifecycle.p1_2;

import fm.b_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_PointHistoryActivity extends n_2 implements b_2 {
  /**
   * Volatile so that a thread which sees it non-null also sees a fully built object.
   */
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PointHistoryActivity() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that two threads cannot both create one.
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

  public final void injectOnce() {
    // Stops a second injection if the context listener fires again.
    if (!injected) {
      injected = true;
      ((PointHistoryActivity_GeneratedInjector) generatedComponent()).injectPointHistoryActivity((PointHistoryActivity) this);
    }
  }
}
