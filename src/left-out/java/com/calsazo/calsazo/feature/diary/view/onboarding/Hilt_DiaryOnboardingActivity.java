package com.calsazo.calsazo.feature.diary.view.onboarding;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import android.content.Context;

import sl.g0_2;

/**
 * Only DiaryOnboardingActivity may extend this, because inject() casts this to it.
 */
public abstract class Hilt_DiaryOnboardingActivity extends n_2 implements fm.b_2 {
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiaryOnboardingActivity() {
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(
      new f.b_2() {
        @Override
        public final void a(Context context) {
          inject();
        }
      });
  }

  @Override
  public final Object c() {
    // Double-checked locking, so only one component manager is ever built. The volatile field lets
    // later callers skip the lock.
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
    // The flag keeps repeated callbacks from injecting twice, whatever triggers them.
    if (!injected) {
      injected = true;
      DiaryOnboardingActivity_GeneratedInjector internalManager = (DiaryOnboardingActivity_GeneratedInjector) generatedComponent();
      DiaryOnboardingActivity activity = (DiaryOnboardingActivity) this;
      internalManager.injectDiaryOnboardingActivity();
    }
  }
}
