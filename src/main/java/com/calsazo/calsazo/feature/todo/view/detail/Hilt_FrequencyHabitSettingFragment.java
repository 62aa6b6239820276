/*
 * Connects this fragment to Hilt through a lazily built FragmentComponentManager, a component
 * context that wraps the host context, and a single injection when the fragment attaches. Both
 * onAttach overloads first build the wrapper through initComponentContext and then inject, with
 * the injected flag making sure only one injection happens. getContext and onGetLayoutInflater
 * give out wrapped contexts instead of the plain host context. The Activity overload also refuses
 * to attach to a different activity than the one the existing wrapper was built from.
 */
package com.calsazo.calsazo.feature.todo.view.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_FrequencyHabitSettingFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once, from the host context, by the first initComponentContext call. Nothing in this
   * class clears it, so it lasts for the life of the fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in generatedComponent() gives other threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read at the same moment componentContext is built. When true, getContext keeps returning the
   * wrapper even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * The layout id is passed unchanged to Fragment, which inflates it as this fragment's view.
   */
  public Hilt_FrequencyHabitSettingFragment(int contentLayoutId) {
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads share this flag, so whichever one runs first does the injection and
    // the other skips it.
    if (!injected) {
      injected = true;
      FrequencyHabitSettingFragment_GeneratedInjector injector = (FrequencyHabitSettingFragment_GeneratedInjector) generatedComponent();
      FrequencyHabitSettingFragment fragment = (FrequencyHabitSettingFragment) this;
      injector.inject();
    }
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads the flag; every later call leaves both
    // values as they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null. The flag
    // can only be true once initComponentContext has run, so in that case the wrapper built
    // earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // True when no component context exists yet, or when FragmentComponentManager.findActivity of it is this same activity.
    // Reattaching to a different activity fails the check.
    boolean isNotCalledFromOnAttachContext =
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(isNotCalledFromOnAttachContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      FrequencyHabitSettingFragment_GeneratedInjector injector = (FrequencyHabitSettingFragment_GeneratedInjector) generatedComponent();
      FrequencyHabitSettingFragment fragment = (FrequencyHabitSettingFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get an @@CTX wrapper as their context instead of the plain
    // inflater's context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
