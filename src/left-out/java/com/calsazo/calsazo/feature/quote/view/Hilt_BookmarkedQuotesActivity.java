package com.calsazo.calsazo.feature.quote.view;

import androidx.lifecycle.ViewModelProvider;

import fm.b_2;

import j.n_2;

import sl.g0_2;

/**
 * Base for BookmarkedQuotesActivity only: the constructor casts this to that class, so any other
 * subclass fails at construction.
 */
public abstract class Hilt_BookmarkedQuotesActivity extends n_2 implements b_2 {
  private volatile dm.b_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_BookmarkedQuotesActivity() {
    addOnContextAvailableListener(new Hilt_BookmarkedQuotesActivity$1((BookmarkedQuotesActivity) this));
  }

  @Override // fm.b_2
  public final Object c() {
    // Double-checked locking: the volatile read skips the lock once set, and the inner check keeps
    // two threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new dm.b_2(this);
        }
      }
    }
    return this.componentManager.c();
  }

  public final void injectIfNeeded() {
    // Injects at most once, even if the listener fires again.
    if (!this.injected) {
      this.injected = true;
      ((BookmarkedQuotesActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }
}
