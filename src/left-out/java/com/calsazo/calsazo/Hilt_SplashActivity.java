package com.calsazo.calsazo;

import androidx.lifecycle.ViewModelProvider;

import j.m_2;

public abstract class Hilt_SplashActivity extends m_2 implements wl.b_2 {
  private volatile ul.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(new SplashContextListener((SplashActivity) this));
  }

  @Override
  public final Object b() {
    // Checked again inside the lock, with the field volatile, so concurrent first calls create
    // only one component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ul.b_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return oj.d_2.O(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // The flag limits injection to a single run even if the context listener fires more than once.
    if (!injected) {
      injected = true;
      SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) b();
      SplashActivity activity = (SplashActivity) this;
      injector.injectSplashActivity();
    }
  }
}
