package com.calsazo.calsazo.feature.feed.view.relateddream;

import android.content.Context;

import androidx.lifecycle.i1_2;

import g.m_2;

import yi.b_2;

public abstract class Hilt_SelectRelatedDreamActivity extends m_2 implements b_2 {
  /**
   * The volatile field plus the second null check under the lock mean only one manager is created.
   * Other threads see it fully built.
   */
  private volatile dagger.hilt.android.internal.managers.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  // Track whether [inject] is called in case it is called more than once.
  private boolean injected = false;

  public Hilt_SelectRelatedDreamActivity() {
    super();
    // Registering in the constructor makes injection run as soon as the activity's context is
    // available.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public final void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final i1_2 getDefaultViewModelProviderFactory() {
    return c6.b_2.g(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // The flag is set before injectMembers, so a repeated or re-entrant call does nothing.
    if (!injected) {
      injected = true;
      ((SelectRelatedDreamActivity_GeneratedInjector) b()).injectMembers();
    }
  }
}
