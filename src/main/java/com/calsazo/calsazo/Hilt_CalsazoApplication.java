/*
 * Builds the singleton component lazily through ApplicationComponentManager and injects the
 * application into it at most once; generatedComponent and injectIfNeeded share the same manager,
 * and the injected flag stops any later call from injecting again.
 */
package com.calsazo.calsazo;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class of CalsazoApplication: builds the singleton component on first use and injects the
 * application's members in onCreate, before the subclass body runs.
 */
public abstract class Hilt_CalsazoApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Set before the inject call, so a second injectIfNeeded on the same instance, even one reached
   * during injection, does nothing.
   */
  private boolean injected = false;

  /**
   * The supplier runs only when the manager first needs the component; the component gets this
   * application as its context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      DaggerCalsazoApplication_HiltComponents_SingletonC.Builder builder = new DaggerCalsazoApplication_HiltComponents_SingletonC.Builder();
      builder.applicationContextModule(new ApplicationContextModule(Hilt_CalsazoApplication.this));
      return builder.build();
    }
  });

  @Override
  public final Object generatedComponent() {
    // Every call returns the component from the one manager, so injection and any later lookups
    // use the same component.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CalsazoApplication_GeneratedInjector) generatedComponent()).injectCalsazoApplication((CalsazoApplication) this);
    }
  }
}
