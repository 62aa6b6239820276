package com.calsazo.calsazo.feature.feed.view.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_FeedSearchActivity extends n_2 implements fm.b_2 {
  private volatile dm.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeedSearchActivity() {
    super();
    // Registered in the constructor, so injection runs the first time a context becomes available.
    // Later callbacks are no-ops because of the flag.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public final void a(Context context) {
        injectIfNeeded();
      }
    }
    );
  }

  @Override
  public final Object c() {
    // Same double-checked locking as the fragments. volatile is needed so a half-built manager is
    // never seen.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new dm.b_2(this);
        }
      }
    }
    return this.componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectIfNeeded() {
    // The flag is set before injecting, so a re-entrant call cannot inject a second time.
    if (!injected) {
      injected = true;
      ((FeedSearchActivity_GeneratedInjector) generatedComponent()).injectFeedSearchActivity((FeedSearchActivity) this);
    }
  }
}
