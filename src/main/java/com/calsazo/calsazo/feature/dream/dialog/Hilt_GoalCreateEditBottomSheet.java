/*
 * Base for GoalCreateEditBottomSheet that joins a bottom-sheet fragment to Hilt. The first attach
 * creates a context wrapper and runs GoalCreateEditBottomSheet_GeneratedInjector on the lazily
 * built component exactly once. Both getContext and the layout inflater expose that fragment-bound
 * wrapper rather than the host context. View models come from Hilt's fragment factory.
 */
package com.calsazo.calsazo.feature.dream.dialog;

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

import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;



public abstract class Hilt_GoalCreateEditBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Created by the first ensureComponentContext call and kept afterwards; no code here resets it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in generatedComponent() cannot observe a partly built FragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_GoalCreateEditBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the flag still false, a detached fragment returns null; with it set, the first attach's
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Guards against running injection twice when attach reaches this class more than once.
    if (!injected) {
      injected = true;
      GoalCreateEditBottomSheet_GeneratedInjector injector = (GoalCreateEditBottomSheet_GeneratedInjector) generatedComponent();
      // The cast fails with ClassCastException unless this object is a GoalCreateEditBottomSheet.
      GoalCreateEditBottomSheet sheet = (GoalCreateEditBottomSheet) this;
      injector.injectGoalCreateEditBottomSheet();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentContext, so on a first attach it is null and the check
    // passes.
    ContextWrapper existingContext = componentContext;
    // Holds only when no wrapper exists yet, or when the wrapper resolves through FragmentComponentManager.findActivity to this
    // activity.
    Preconditions.checkState(
        existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      GoalCreateEditBottomSheet_GeneratedInjector injector = (GoalCreateEditBottomSheet_GeneratedInjector) generatedComponent();
      GoalCreateEditBottomSheet sheet = (GoalCreateEditBottomSheet) this;
      injector.injectGoalCreateEditBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a new wrapper bound to this fragment, built from the parent inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager under a lock.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock means racing threads build only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
