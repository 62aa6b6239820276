/*
 * Hilt base for SearchUserIdFragment. On attach it creates a context wrapper once and, the first
 * time only, passes the fragment itself to the component of a lazily made FragmentComponentManager
 * for injection. getContext hands back that wrapper, and view-model creation goes through
 * DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.feed.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_SearchUserIdFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Volatile for the unlocked first check in generatedComponent; the lock around the second check
   * ensures at most one manager is made.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_SearchUserIdFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while the host context is null and the fix-disabled flag is false. Otherwise it
    // makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A fragment kept across a change of host keeps its old wrapper, whose activity then differs
    // from the new one. The check then fails with the given message instead of injecting again.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((SearchUserIdFragment_GeneratedInjector) generatedComponent()).injectSearchUserIdFragment((SearchUserIdFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag, not the number of attaches, guards injection, so a second attach to the same
    // activity does not inject again.
    if (!this.injected) {
      this.injected = true;
      ((SearchUserIdFragment_GeneratedInjector) generatedComponent()).injectSearchUserIdFragment((SearchUserIdFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here resolve their context through the FragmentContextWrapper wrapping this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
