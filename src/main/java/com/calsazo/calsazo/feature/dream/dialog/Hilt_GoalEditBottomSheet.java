/*
 * Base for GoalEditBottomSheet connecting a bottom-sheet fragment to Hilt. Attaching builds one
 * context wrapper, then a single call to GoalEditBottomSheet_GeneratedInjector on the component,
 * which is created lazily under a lock. getContext and onGetLayoutInflater return fragment-bound
 * wrappers instead of the host context, and view models are created through Hilt's fragment
 * factory.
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



public abstract class Hilt_GoalEditBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until ensureComponentContext first runs, and is then reused for the fragment's
   * life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked check in generatedComponent() never sees a half-built FragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_GoalEditBottomSheet(int contentLayoutId) {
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
    // Returns null for a detached fragment while the flag is false; once the flag is set, the
    // stored wrapper comes back instead.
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
    // Set before injecting, so a second attach through either overload skips injection.
    if (!injected) {
      injected = true;
      GoalEditBottomSheet_GeneratedInjector injector = (GoalEditBottomSheet_GeneratedInjector) generatedComponent();
      // Throws ClassCastException unless the runtime class is GoalEditBottomSheet.
      GoalEditBottomSheet sheet = (GoalEditBottomSheet) this;
      injector.injectGoalEditBottomSheet();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureComponentContext, so only wrappers from earlier attaches are compared.
    ContextWrapper existingContext = componentContext;
    // Holds only on first attach, or when the wrapper resolves through FragmentComponentManager.findActivity to this same
    // activity.
    Preconditions.checkState(
        existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      GoalEditBottomSheet_GeneratedInjector injector = (GoalEditBottomSheet_GeneratedInjector) generatedComponent();
      GoalEditBottomSheet sheet = (GoalEditBottomSheet) this;
      injector.injectGoalEditBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager under a lock.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Once set, the manager is never replaced, so every call asks the same manager for its
    // component.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
