/*
 * Base class for a bottom-sheet fragment that routes its context, layout inflater and default
 * ViewModel factory through Hilt's FragmentComponentManager. Either onAttach overload builds the
 * wrapped context once. On the first attach only, it then gets the component from
 * generatedComponent() and calls injectHabitBottomSheet. The component manager is created lazily
 * under a lock, while componentContext and disableGetContextFix are set together by
 * initComponentContext and never reset.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_CreateTodoEditHabitBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Never cleared, so it keeps the first host context, and onAttach(Activity) rejects a later
   * attach to a different activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a failing injection is not retried, and when both onAttach overloads
   * run for one attach only the first one injects.
   */
  private boolean injected = false;

  public Hilt_CreateTodoEditHabitBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Only creating the manager is locked; because the field is volatile, later calls skip the
    // lock and still read the finished manager.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the first attach the fragment has no context and the flag is still false, so this
    // returns null. After a detach with the fix disabled, the saved wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach passes because componentContext is still null; reattaching a kept fragment
    // to a new activity fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      CreateTodoEditHabitBottomSheet_GeneratedInjector injector = (CreateTodoEditHabitBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoEditHabitBottomSheet sheet = (CreateTodoEditHabitBottomSheet) this;
      injector.injectHabitBottomSheet();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      CreateTodoEditHabitBottomSheet_GeneratedInjector injector = (CreateTodoEditHabitBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoEditHabitBottomSheet sheet = (CreateTodoEditHabitBottomSheet) this;
      injector.injectHabitBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped with this fragment, so views inflated through
    // it get that wrapper rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
