/*
 * Prepares the bottom sheet for Hilt: a component context wraps the host context, and on attach
 * inject() is called on the generated component, cast to the sheet's injector interface.
 * initComponentContext must run before getContext can return a wrapper, and both attach overloads
 * run it before injecting. The FragmentComponentManager behind generatedComponent is created on
 * first use under componentManagerLock.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;


/**
 * Hilt base class of the bottom sheet: wraps its context in the component context and injects
 * the sheet once when it is attached.
 */
public abstract class Hilt_CreateTodoBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Null until generatedComponent first runs; neither attach overload touches it directly.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Defaults to false, so before any attach getContext returns null whenever the base has no
   * context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Passes only on the first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      // Requires the component to implement CreateTodoBottomSheet_GeneratedInjector; otherwise the
      // cast throws ClassCastException.
      CreateTodoBottomSheet_GeneratedInjector injector = (CreateTodoBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoBottomSheet sheet = (CreateTodoBottomSheet) this;
      injector.inject();
    }
  }

  public Hilt_CreateTodoBottomSheet(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The wrapper combines the base context with this sheet; the base context is read via super
      // to avoid recursing through getContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when the sheet is attached or the flag is set; builds the wrapper on demand if no
    // attach has done so yet.
    initComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Takes the inflater the base class would use, then clones it around a wrapper of that
    // inflater.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context built by @@CTX from the parent inflater and this sheet.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    initComponentContext();
    // This guard is shared with onAttach(Activity): inject() is called only by the first overload
    // to get here.
    if (!injected) {
      injected = true;
      CreateTodoBottomSheet_GeneratedInjector injector = (CreateTodoBottomSheet_GeneratedInjector) generatedComponent();
      CreateTodoBottomSheet sheet = (CreateTodoBottomSheet) this;
      injector.inject();
    }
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
    // Once the manager exists, every call delegates to it without locking.
    return componentManager.generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
