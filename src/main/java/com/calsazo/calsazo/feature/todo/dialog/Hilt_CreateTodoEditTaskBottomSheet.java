/*
 * Base class for a bottom-sheet fragment whose context, layout inflater and default ViewModel
 * factory go through Hilt's FragmentComponentManager. Both onAttach overloads build the wrapped
 * context once. The first attach alone fetches the component through generatedComponent() and
 * calls injectTaskBottomSheet on it. The manager is created lazily under componentManagerLock, and
 * the wrapper and the fix flag are captured together on the first initComponentContext call.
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


public abstract class Hilt_CreateTodoEditTaskBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when componentContext is built; while it stays false, getContext
   * returns null whenever the fragment itself has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread seeing it non-null outside the lock also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CreateTodoEditTaskBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does nothing once componentContext exists, so both fields keep the values taken from the first
   * host context seen.
   */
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
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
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
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException if the component does not implement the task injector
      // interface.
      CreateTodoEditTaskBottomSheet_GeneratedInjector injector = (CreateTodoEditTaskBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoEditTaskBottomSheet sheet = (CreateTodoEditTaskBottomSheet) this;
      injector.injectTaskBottomSheet();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike onAttach(Activity), this overload does not check that the activity matches the saved
    // wrapper.
    initComponentContext();
    if (!injected) {
      injected = true;
      CreateTodoEditTaskBottomSheet_GeneratedInjector injector = (CreateTodoEditTaskBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoEditTaskBottomSheet sheet = (CreateTodoEditTaskBottomSheet) this;
      injector.injectTaskBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to getFragmentFactory as the fallback it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
