/*
 * Base bottom sheet dialog that connects a Hilt fragment component to the fragment lifecycle.
 * Attaching first builds the wrapped context through ensureComponentContext, then, only on the
 * first attach, casts the lazily made component to TempDreamSettingBottomSheet_GeneratedInjector
 * and runs its hook. Afterwards getContext and onGetLayoutInflater return contexts wrapped with
 * the fragment, and DefaultViewModelFactories wraps the default view model factory. Subclasses
 * supply their layout id through the constructor; every lifecycle override here is final.
 */
package com.calsazo.calsazo.feature.dream.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;




import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class Hilt_TempDreamSettingBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first attach and never reset here, which is why getContext can return it after
   * detach when the fix is off.
   */
  private ContextWrapper componentContext;

  /**
   * Captured at the same moment as componentContext; true makes getContext return the wrapper even
   * while the fragment has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that sees it non-null in generatedComponent also sees the manager fully
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call so a second onAttach overload running in the same attach
   * skips injection.
   */
  private boolean injected = false;

  public Hilt_TempDreamSettingBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // The outer null check avoids locking on every call; the inner one, under the lock, ensures
    // only one manager is ever assigned.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Runs its body once: after componentContext is set, later calls leave both it and
   * disableGetContextFix unchanged.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Calling super first means super.getContext() already returns the attached context when the
    // wrapper is built.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      TempDreamSettingBottomSheet_GeneratedInjector injector = ((TempDreamSettingBottomSheet_GeneratedInjector) generatedComponent());
      injector.injectTempDreamSettingBottomSheet();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureComponentContext, so a non-null value shows a previous attach whose
    // activity must equal this one, otherwise checkState throws.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      TempDreamSettingBottomSheet_GeneratedInjector injector = ((TempDreamSettingBottomSheet_GeneratedInjector) generatedComponent());
      injector.injectTempDreamSettingBottomSheet();
    }
  }

  @Override
  public final Context getContext() {
    // While detached, returns null as a plain Fragment does. When FragmentGetContextFix disables the
    // fix, the previously built componentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Final, so subclasses cannot bypass the DefaultViewModelFactories wrapping of the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper context built from this inflater and fragment.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
