/*
 * Hilt base for SearchFeedTitleFragment. The first onAttach builds a context wrapper and injects
 * the fragment through the component of a lazily created FragmentComponentManager. The wrapper,
 * the manager and the injected flag live as long as the fragment, so each is made only once.
 * getContext and the layout inflater expose the wrapper instead of the host context, and default
 * view models are resolved through DefaultViewModelFactories.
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


public abstract class Hilt_SearchFeedTitleFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
   * without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * False until ensureComponentContext reads it from FragmentGetContextFix for the host context.
   * getContext checks it once the host context is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_SearchFeedTitleFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Built at most once under the lock. Every call then delegates to componentManager.generatedComponent().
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
    // A null host context gives null unless the fix-disabled flag is set. In that case the wrapper
    // made earlier is still returned after detach.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }

  public final void ensureComponentContext() {
    // Only the first call builds the wrapper, so both onAttach overloads and getContext share one
    // wrapper for the fragment's life.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed with this fragment to
    // DefaultViewModelFactories.getFragmentFactory. Its result is what view-model lookups use when
    // no factory is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // On re-attach, the existing wrapper's base, read through FragmentComponentManager.b, must be this activity. A
    // first attach always passes.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // The flag is set before injecting, which keeps injection to one run even when both onAttach
    // overloads are called during one attach.
    if (!this.injected) {
      this.injected = true;
      SearchFeedTitleFragment_GeneratedInjector injector = (SearchFeedTitleFragment_GeneratedInjector) generatedComponent();
      SearchFeedTitleFragment fragment = (SearchFeedTitleFragment) this;
      injector.injectSearchFeedTitleFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      SearchFeedTitleFragment_GeneratedInjector injector = (SearchFeedTitleFragment_GeneratedInjector) generatedComponent();
      SearchFeedTitleFragment fragment = (SearchFeedTitleFragment) this;
      injector.injectSearchFeedTitleFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater settings but swaps in the FragmentContextWrapper as the inflation
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
