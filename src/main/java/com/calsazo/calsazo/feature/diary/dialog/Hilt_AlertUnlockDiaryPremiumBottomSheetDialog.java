/*
 * Base class for the premium-unlock bottom sheet that ties Hilt injection into the fragment
 * lifecycle. Either onAttach overload wraps the host context once through initComponentContext. On
 * the first attach only, it then fetches the component from a lazily built
 * FragmentComponentManager and calls its injector. After that, getContext, onGetLayoutInflater and
 * the ViewModel factory expose the Hilt wrapper or factory instead of the plain ones. The injected
 * flag, componentContext and componentManager are per-instance state shared by all these hooks.
 */
package com.calsazo.calsazo.feature.diary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Runs injection on the first attach and hands out a context and layout inflater wrapped in a FragmentContextWrapper.
 */
public abstract class Hilt_AlertUnlockDiaryPremiumBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once and never cleared here, so every later getContext call and reattach sees the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with componentContext; when true, getContext keeps handing out the wrapper even after
   * super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * Monitor used only to serialize creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so whichever fires first injects and later attaches skip
   * it.
   */
  private boolean injected = false;

  public Hilt_AlertUnlockDiaryPremiumBottomSheetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component from FragmentComponentManager does not
      // implement this injector interface.
      AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector injector = (AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector) generatedComponent();
      AlertUnlockDiaryPremiumBottomSheetDialog dialog = (AlertUnlockDiaryPremiumBottomSheetDialog) this;
      injector.injectAlertUnlockDiaryPremiumBottomSheetDialog();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext so the check compares against a wrapper from an earlier
    // attach, not one built just now.
    ContextWrapper wrappedContext = componentContext;
    // Passes only if no context is wrapped yet or FragmentComponentManager.findActivity of the wrapper is this activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector injector = (AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector) generatedComponent();
      AlertUnlockDiaryPremiumBottomSheetDialog dialog = (AlertUnlockDiaryPremiumBottomSheetDialog) this;
      injector.injectAlertUnlockDiaryPremiumBottomSheetDialog();
    }
  }

  /**
   * Idempotent: once componentContext is set, later calls return at once, so disableGetContextFix
   * keeps the value read on the first call.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * componentManager is volatile, so the unlocked first read sees a fully built FragmentComponentManager.
   */
  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking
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
  public final Context getContext() {
    // Returns null while detached unless FragmentGetContextFix.isFragmentGetContextFixDisabled set disableGetContextFix at init.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily if getContext is reached before any onAttach.
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the base factory for
    // DefaultViewModelFactories.getFragmentFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a FragmentContextWrapper wrapper instead of being changed in place.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
