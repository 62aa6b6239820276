/*
 * Abstract activity base that runs member injection as soon as the activity's context becomes
 * available. The constructor registers a listener that calls inject, and inject builds the
 * component manager lazily and runs the injector only once. The default view-model factory is
 * delegated to Hilt's activity factory, which receives the parent's default.
 */
package com.calsazo.calsazo.feature.todo.view.assign;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TodoAssignDreamActivity extends AppCompatActivity implements
    GeneratedComponentManager {
  /**
   * Volatile so that the double-checked lock in generatedComponent publishes a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TodoAssignDreamActivity() {
    super();
    // Registered in the constructor so injection happens when the context is first available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TodoAssignDreamActivity.this.inject();
      }
    });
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
    // Guards against repeated calls, so the injector runs at most once per activity instance.
    if (!injected) {
      injected = true;
      TodoAssignDreamActivity_GeneratedInjector injector = (TodoAssignDreamActivity_GeneratedInjector) generatedComponent();
      TodoAssignDreamActivity activity = (TodoAssignDreamActivity) this;
      injector.injectTodoAssignDreamActivity();
    }
  }
}
