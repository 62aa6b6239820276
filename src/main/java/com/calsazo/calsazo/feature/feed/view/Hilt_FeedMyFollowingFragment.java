/*
 * Base class that gives FeedMyFollowingFragment a lazily built Hilt component and a context
 * wrapped around it. Either onAttach overload first ensures the wrapped context, then injects by
 * casting generatedComponent() to the fragment's injector interface; the injected flag they share
 * limits that to one call. getContext() and the layout inflater hand out the wrapper, and the
 * default ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.feed.view;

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

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_FeedMyFollowingFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach or getContext() call and never cleared, so any later attach must be
   * to the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Must stay volatile for the double-checked locking in generatedComponent() to publish a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, which can both run for one attach, so injection happens
   * only once.
   */
  private boolean injected = false;

  public Hilt_FeedMyFollowingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the fix is on, a detached fragment gets null; with the fix disabled, control falls
    // through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass call runs first so that super.getContext() is set before the wrapper is built
    // from it.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      FeedMyFollowingFragment_GeneratedInjector injector = (FeedMyFollowingFragment_GeneratedInjector) generatedComponent();
      FeedMyFollowingFragment fragment = (FeedMyFollowingFragment) this;
      injector.injectFeedMyFollowingFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // For example, a wrapper built for activity A followed by a new attach to activity B throws
    // IllegalStateException; a first attach has no wrapper yet and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      FeedMyFollowingFragment_GeneratedInjector injector = (FeedMyFollowingFragment_GeneratedInjector) generatedComponent();
      FeedMyFollowingFragment fragment = (FeedMyFollowingFragment) this;
      injector.injectFeedMyFollowingFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the component wrapper as their context, not the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
