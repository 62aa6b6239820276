/*
 * Base class that connects MyFollowViewPagerFragment to Hilt. On attach it builds a context
 * wrapper tied to this fragment, then injects the fragment's members once through the lazily
 * created fragment component. getContext() and the layout inflater hand out that wrapper instead
 * of the host context, and view models get Hilt's factory by default.
 */
package com.calsazo.calsazo.feature.feed.view.follow;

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


public abstract class Hilt_MyFollowViewPagerFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MyFollowViewPagerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // While the fragment is detached, super.getContext() is null, and null is returned unless the
    // fix is disabled. With the fix disabled, the wrapper built at the first attach keeps being
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is already set when
    // ensureComponentContext wraps it.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((MyFollowViewPagerFragment_GeneratedInjector) generatedComponent()).injectMyFollowViewPagerFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity. Reattaching to a
    // different activity fails this check with the given message.
    Preconditions.checkState(((componentContext == null) || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // This flag is shared with the other onAttach overload, so a single attach injects only once
    // even when both overloads run.
    if (!injected) {
      injected = true;
      ((MyFollowViewPagerFragment_GeneratedInjector) generatedComponent()).injectMyFollowViewPagerFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
