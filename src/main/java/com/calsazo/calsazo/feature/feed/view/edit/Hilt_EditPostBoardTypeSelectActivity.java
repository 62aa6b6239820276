/*
 * Base class that connects EditPostBoardTypeSelectActivity to Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() then asks the lazily built activity
 * component to inject the activity's members, and view models get Hilt's factory by default.
 */
package com.calsazo.calsazo.feature.feed.view.edit;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EditPostBoardTypeSelectActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager created inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EditPostBoardTypeSelectActivity() {
    super();
    this.addOnContextAvailableListener(new Hilt_EditPostBoardTypeSelectActivity$1((EditPostBoardTypeSelectActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists yet, and the second
    // check stops two racing threads from each creating one.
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
    // Hilt's factory creates Hilt view models and falls back to the superclass factory for all
    // others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity's members only once.
  public final void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters inject() during injection does
      // nothing.
      injected = true;
      ((EditPostBoardTypeSelectActivity_GeneratedInjector) generatedComponent()).injectEditPostBoardTypeSelectActivity();
    }
  }
}
