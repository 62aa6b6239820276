/*
 * Base activity for DiaryOnboardingActivity that injects its dependencies once the activity has a
 * context, and provides its view-model factory. The constructor's listener calls inject. inject
 * builds the activity component lazily through generatedComponent, casts it to
 * DiaryOnboardingActivity_GeneratedInjector and runs it, at most once per instance.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DiaryOnboardingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Created on first use under componentManagerLock; volatile, so readers outside the lock never
   * see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiaryOnboardingActivity() {
    // Registered in the constructor so that injection happens when the context becomes available
    // during onCreate, before subclass code after super.onCreate uses injected fields.
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public final void onContextAvailable(Context context) {
          inject();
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
    // The superclass factory is the fallback for view models the wrapping factory does not build
    // itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // The flag is set before the injector runs, so repeated calls are no-ops and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      DiaryOnboardingActivity_GeneratedInjector internalManager = (DiaryOnboardingActivity_GeneratedInjector) generatedComponent();
      DiaryOnboardingActivity activity = (DiaryOnboardingActivity) this;
      internalManager.injectDiaryOnboardingActivity();
    }
  }
}
