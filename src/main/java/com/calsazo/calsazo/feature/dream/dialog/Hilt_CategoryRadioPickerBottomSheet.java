/*
 * Base for CategoryRadioPickerBottomSheet that wires a bottom-sheet fragment into Hilt. On attach
 * it builds a context wrapper once, casts the fragment component to
 * CategoryRadioPickerBottomSheet_GeneratedInjector and calls its inject method a single time.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment instead of the plain
 * host context. View model creation goes through Hilt's fragment factory, and the component
 * manager is built on first use and never replaced.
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



public abstract class Hilt_CategoryRadioPickerBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first ensureComponentContext call and never cleared in this class, so one
   * wrapper serves every later attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in generatedComponent() cannot see a partly constructed FragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CategoryRadioPickerBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call builds the wrapper and reads the flag; later calls change nothing.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment gets null unless the flag was set on an earlier attach. In that case the
    // wrapper from the first attach is still returned.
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
    // The flag keeps injection to one run even if both overloads or repeated attaches reach this
    // code.
    if (!injected) {
      injected = true;
      CategoryRadioPickerBottomSheet_GeneratedInjector injector = (CategoryRadioPickerBottomSheet_GeneratedInjector) generatedComponent();
      // Requires the concrete subclass to be CategoryRadioPickerBottomSheet; any other subclass
      // throws ClassCastException here.
      CategoryRadioPickerBottomSheet sheet = (CategoryRadioPickerBottomSheet) this;
      injector.injectCategoryRadioPickerBottomSheet();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext so the check sees only the wrapper left by an earlier
    // attach.
    ContextWrapper existingContext = componentContext;
    // Passes only on first attach, or when the existing wrapper resolves through FragmentComponentManager.findActivity to this
    // same activity.
    Preconditions.checkState(
        existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      CategoryRadioPickerBottomSheet_GeneratedInjector injector = (CategoryRadioPickerBottomSheet_GeneratedInjector) generatedComponent();
      CategoryRadioPickerBottomSheet sheet = (CategoryRadioPickerBottomSheet) this;
      injector.injectCategoryRadioPickerBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone get a wrapper bound to this fragment as their
    // context.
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
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives this fragment and the superclass default factory; its result
    // replaces the default.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
