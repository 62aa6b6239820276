/*
 * Hilt base class for BookmarkedQuotesActivity. The constructor registers a context-available
 * listener that calls injectIfNeeded. That method builds the activity component lazily through
 * generatedComponent and asks it to inject. The manager is created under a lock, with a second
 * null check on a volatile field, so racing first callers share one instance. ViewModels get
 * Hilt's activity factory, wrapped around the default one.
 */
package com.calsazo.calsazo.feature.quote.view;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BookmarkedQuotesActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_BookmarkedQuotesActivity() {
    addOnContextAvailableListener(new Hilt_BookmarkedQuotesActivity$1((BookmarkedQuotesActivity) this));
  }

  @Override // GeneratedComponentManager
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (!this.injected) {
      // Set before inject() runs, so a call that throws is not retried by later calls.
      this.injected = true;
      ((BookmarkedQuotesActivity_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
