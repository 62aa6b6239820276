/*
 * Wires MyFollowActivity into Hilt. A context-available listener added at construction triggers
 * inject(), and inject() injects the members once through an activity component manager created on
 * first use. The default view-model factory is wrapped with Hilt's.
 */
package com.calsazo.calsazo.feature.feed.view.follow;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyFollowActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MyFollowActivity() {
    super();
    // Registering in the constructor puts the listener in place before onCreate, where
    // ComponentActivity dispatches context-available listeners. Injected fields are therefore set
    // once super.onCreate returns.
    this.addOnContextAvailableListener(new Hilt_MyFollowActivity$1((MyFollowActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The Hilt factory serves Hilt view models and delegates all others to the superclass default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity's members only once.
  public final void inject() {
    if (!injected) {
      injected = true;
      ((MyFollowActivity_GeneratedInjector) generatedComponent()).injectMyFollowActivity();
    }
  }
}
