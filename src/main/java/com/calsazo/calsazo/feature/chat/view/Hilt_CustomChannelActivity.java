/*
 * Base class that wires the chat activity into Hilt. A listener added in the constructor calls
 * inject() once the activity has a context. inject() then fetches the activity's Dagger component
 * and has it inject the activity. ViewModels come from Hilt's activity factory.
 */
package com.calsazo.calsazo.feature.chat.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CustomChannelActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /** The lock forcomponentManager. */
  private final Object componentManagerLock = new Object();

  /** The component managerhandling Dagger injection for this activity. */
  private volatile ActivityComponentManager componentManager;

  /**
   * Registering in the constructor means injection runs on the first context callback, with no
   * call needed from the subclass.
   */
  public Hilt_CustomChannelActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus the lock ensure only one
    // ActivityComponentManager is ever created, even across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void inject() {
    // The injected flag makes repeat calls no-ops, so members are injected at most once per
    // instance.
    if (injected) {
      return;
    }
    injected = true;
    CustomChannelActivity_GeneratedInjector injector = ((CustomChannelActivity_GeneratedInjector) generatedComponent());
    injector.injectCustomChannelActivity((CustomChannelActivity) this);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's activity factory, which builds ViewModels for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
