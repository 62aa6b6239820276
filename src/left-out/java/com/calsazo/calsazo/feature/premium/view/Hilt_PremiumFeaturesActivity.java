package com.calsazo.calsazo.feature.premium.view;

import android.content.Context;

import androidx.lifecycle.p1_2;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_PremiumFeaturesActivity extends n_2 implements fm.b_2 {
  /**
   * Volatile so that a reader outside the lock never sees a partly built object.
   */
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PremiumFeaturesActivity() {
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
        // The second check under the lock keeps a racing thread from creating another instance.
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
    // The flag is set before injecting, so a repeat listener call on this instance does nothing.
    if (!injected) {
      injected = true;
      PremiumFeaturesActivity_GeneratedInjector injector = (PremiumFeaturesActivity_GeneratedInjector) generatedComponent();
      PremiumFeaturesActivity activity = (PremiumFeaturesActivity) this;
      injector.injectPremiumFeaturesActivity();
    }
  }
}
