/*
 * On first attach, this fragment base casts its lazily built component to
 * ExploreFragment_GeneratedInjector and calls injectExploreFragment once. The component comes from
 * a FragmentComponentManager that is built under a lock. getContext and onGetLayoutInflater hand
 * out context wrappers from that manager, so lookups and inflated views see the component context.
 * The default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.explore.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_ExploreFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Set before injecting, so whichever onAttach overload runs first does the injection and later
   * attaches skip it.
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      ExploreFragment_GeneratedInjector injector = (ExploreFragment_GeneratedInjector) generatedComponent();
      ExploreFragment fragment = (ExploreFragment) this;
      injector.injectExploreFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the same activity the existing wrapper was built on;
    // otherwise checkState throws with this message.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if(!injected) {
      injected = true;
      ExploreFragment_GeneratedInjector injector = (ExploreFragment_GeneratedInjector) generatedComponent();
      ExploreFragment fragment = (ExploreFragment) this;
      injector.injectExploreFragment();
    }
  }

  public Hilt_ExploreFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock stops two threads from building two managers.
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
    // Once the fragment has no host context this returns null. If the fix is disabled, it falls
    // through and returns the wrapper cached by initComponentContext.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // Built once. The wrapper and the flag read here stay fixed for all later calls, including
    // later attaches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper so that the views it inflates get the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
