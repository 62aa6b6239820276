package com.calsazo.calsazo.feature.chat.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import j.n_2;

import sl.g0_2;

public abstract class Hilt_CustomChannelSettingsActivity extends n_2 implements fm.b_2 {
  /** The lock forcomponentManager. */
  private final Object componentManagerLock = new Object();

  /** The component managerhandling Dagger injection for this activity. */
  private volatile dm.b_2 componentManager;

  public Hilt_CustomChannelSettingsActivity() {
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
    CustomChannelSettingsActivity_GeneratedInjector injector = ((CustomChannelSettingsActivity_GeneratedInjector) generatedComponent());
    CustomChannelSettingsActivity activity = (CustomChannelSettingsActivity) this;
    // The activity cast above still fails fast on a wrong subclass; the injector itself gets no
    // argument.
    injector.injectCustomChannelSettingsActivity();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g0_2.B(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
