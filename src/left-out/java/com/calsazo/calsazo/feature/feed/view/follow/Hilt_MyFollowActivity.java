package com.calsazo.calsazo.feature.feed.view.follow;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

/**
 * Base for MyFollowActivity; the constructor casts this to that class, so only it can extend this
 * base.
 */
public abstract class Hilt_MyFollowActivity extends n_2 implements fm.b_2 {
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MyFollowActivity() {
    super();
    this.addOnContextAvailableListener(new Hilt_MyFollowActivity$1((MyFollowActivity) this));
  }

  @Override
  public final Object c() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
    // keeps creation to one manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity's members only once.
  public final void inject() {
    if (!injected) {
      // The flag is set first, so a nested call during injection is ignored.
      injected = true;
      ((MyFollowActivity_GeneratedInjector) generatedComponent()).injectMyFollowActivity();
    }
  }
}
