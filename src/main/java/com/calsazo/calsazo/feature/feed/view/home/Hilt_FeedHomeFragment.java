/*
 * Hilt base for FeedHomeFragment. On attach it builds a wrapped context, then injects the fragment
 * once through the component from generatedComponent. The component manager, the context wrapper
 * and the injected flag are created lazily and kept for the fragment's life, so later calls reuse
 * them. getContext and onGetLayoutInflater hand out the wrapped context instead of the host's, and
 * the view-model factory goes through DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.feed.view.home;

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


public abstract class Hilt_FeedHomeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager built under the lock by one thread is seen fully by threads that
   * read the field without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false and is set only when the wrapper is first made, from FragmentGetContextFix. It
   * decides whether getContext still answers after the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_FeedHomeFragment(int layoutId) {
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
    // Before the wrapper exists, or after detach while the flag is false, a missing host context
    // gives null. With the flag true, the cached wrapper is returned even when detached.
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
    // The check passes on first attach, when no wrapper exists yet, or when FragmentComponentManager.b of the existing
    // wrapper is this same activity.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // The flag limits injection to one run, even if both onAttach overloads fire or the fragment
    // is attached again to the same activity.
    if (!this.injected) {
      this.injected = true;
      FeedHomeFragment_GeneratedInjector injector = (FeedHomeFragment_GeneratedInjector) generatedComponent();
      FeedHomeFragment fragment = (FeedHomeFragment) this;
      injector.injectFeedHomeFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      FeedHomeFragment_GeneratedInjector injector = (FeedHomeFragment_GeneratedInjector) generatedComponent();
      FeedHomeFragment fragment = (FeedHomeFragment) this;
      injector.injectFeedHomeFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context built by FragmentComponentManager.createContextWrapper around it, not the plain
    // base context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
