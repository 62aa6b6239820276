/*
 * Base activity that wires Hilt injection for the goal-selection screen. The constructor registers
 * a context listener that calls inject(), which builds the component lazily and casts it to
 * SelectGoalActivity_GeneratedInjector. The view-model factory is wrapped by Hilt's activity
 * factory.
 */
package com.calsazo.calsazo.feature.dream.view.select;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectGoalActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that sees it non-null also sees the fully built manager in the
     * double-checked lock below.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_SelectGoalActivity() {
      // The cast fails with ClassCastException unless the instance is a SelectGoalActivity.
      addOnContextAvailableListener(new Hilt_SelectGoalActivity$1((SelectGoalActivity) this));
    }

    @Override
    public final Object generatedComponent() {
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
      injected = true;
      ((SelectGoalActivity_GeneratedInjector) generatedComponent()).injectSelectGoalActivity();
    }
}
