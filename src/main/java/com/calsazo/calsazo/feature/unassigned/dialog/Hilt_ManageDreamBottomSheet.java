/*
 * Prepares a bottom sheet fragment for Hilt injection: on attach it wraps the host context once,
 * builds the fragment component manager lazily, and injects the sheet a single time through
 * ManageDreamBottomSheet_GeneratedInjector. The wrapped context is then what getContext returns
 * and what the layout inflater is cloned with, so code inside the sheet sees the component's
 * context, and default view models come from Hilt's factory.
 */
package com.calsazo.calsazo.feature.unassigned.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class Hilt_ManageDreamBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so injection happens once even if both run or attach
   * repeats.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  // Before attach there is no context, unless the context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // The wrapper is made only once and kept across detach, so the fix flag is also read only on
    // the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a new activity would still hold the old wrapper, so this
    // fails unless the activity found in it is the one given now.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initComponentContext();
    if (!injected) {
      injected = true;
      ((ManageDreamBottomSheet_GeneratedInjector) generatedComponent()).injectManageDreamBottomSheet((ManageDreamBottomSheet) this);
    }
  }

  public Hilt_ManageDreamBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      ((ManageDreamBottomSheet_GeneratedInjector) generatedComponent()).injectManageDreamBottomSheet((ManageDreamBottomSheet) this);
    }
  }
}
