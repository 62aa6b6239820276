/*
 * Base activity that wires Hilt injection for the explore screen. A context listener added in the
 * constructor calls inject(), which builds the component on first use and casts it to
 * ExploreDreamActivity_GeneratedInjector. View models come through Hilt's wrapping factory.
 */
package com.calsazo.calsazo.feature.explore.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ExploreDreamActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ExploreDreamActivity() {
      addOnContextAvailableListener(new Hilt_ExploreDreamActivity$1((ExploreDreamActivity) this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking: the unlocked test skips the lock once the manager is set, and the
      // second test inside stops two threads from each creating a manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
      if (injected) {
        return;
      }
      // The flag is set before injecting, so a repeat call returns at once.
      injected = true;
      ((ExploreDreamActivity_GeneratedInjector) generatedComponent()).injectExploreDreamActivity();
    }
}
