package com.calsazo.calsazo.feature.chat.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_CustomChannelListActivity extends n_2 implements fm.b_2 {
  /** The lock forcomponentManager. */
  private final Object componentManagerLock = new Object();

  /** The component managerhandling Dagger injection for this activity. */
  private volatile dm.b_2 componentManager;

  public Hilt_CustomChannelListActivity() {
    // Injection is tied to Context availability, which comes before onCreate, so fields are set
    // before onCreate reads them.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public final void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object c() {
    // Double-checked locking; the volatile field lets the unlocked first read see a fully built
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dm.b_2(this);
        }
      }
    }
    return componentManager.c();
  }

  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    CustomChannelListActivity_GeneratedInjector injector = ((CustomChannelListActivity_GeneratedInjector) generatedComponent());
    CustomChannelListActivity activity = (CustomChannelListActivity) this;
    // The cast above still fails fast on a wrong subclass, even though the injector receives
    // nothing.
    injector.injectCustomChannelListActivity();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
