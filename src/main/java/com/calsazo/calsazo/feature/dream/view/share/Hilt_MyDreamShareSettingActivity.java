/*
 * Base activity that injects itself from a Hilt activity component when its context becomes
 * available. A listener added in the constructor calls injectMyDreamShareSettingActivity; that
 * method gets the component from generatedComponent, which builds the manager lazily, casts it to
 * MyDreamShareSettingActivity_GeneratedInjector and calls the hook only once. The default view
 * model factory is wrapped through DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.dream.view.share;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;



import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class Hilt_MyDreamShareSettingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread seeing it non-null in generatedComponent also sees it fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MyDreamShareSettingActivity() {
    super();
    // Added during construction so injection happens when the context becomes available, with no
    // call needed from subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMyDreamShareSettingActivity();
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

  public final void injectMyDreamShareSettingActivity() {
    // Guarded by the flag so only the first call, whether from the listener or elsewhere, injects.
    if (!injected) {
      injected = true;
      MyDreamShareSettingActivity_GeneratedInjector injector = ((MyDreamShareSettingActivity_GeneratedInjector) generatedComponent());
      injector.injectMyDreamShareSettingActivity();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
