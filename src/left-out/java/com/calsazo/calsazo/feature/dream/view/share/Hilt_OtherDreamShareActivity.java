package com.calsazo.calsazo.feature.dream.view.share;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import appcompat.CompatActivity;

import component.ComponentSource;

import contextaware.ContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.ViewModelFactories;

/**
 * Registers injection in the constructor, so it runs as soon as the activity first has a context.
 */
public abstract class Hilt_OtherDreamShareActivity extends CompatActivity implements ComponentSource {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OtherDreamShareActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOtherDreamShareActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // inner check stops a second manager being built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectOtherDreamShareActivity() {
    // The flag makes repeat listener calls no-ops, so members are injected only once per instance.
    if (!injected) {
      injected = true;
      OtherDreamShareActivity_GeneratedInjector injector = ((OtherDreamShareActivity_GeneratedInjector) generatedComponent());
      injector.injectOtherDreamShareActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
