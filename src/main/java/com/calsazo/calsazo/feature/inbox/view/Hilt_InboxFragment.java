/*
 * Base for the inbox fragment that injects its members on first attach and hands out a Context
 * wrapped by FragmentComponentManager, so getContext and the layout inflater reach the fragment's
 * component. The wrapper is built once and cached, and both onAttach overloads share one injection
 * flag. The ViewModel factory is routed through the component-aware default factory.
 */
package com.calsazo.calsazo.feature.inbox.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_InboxFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Cached wrapper of the host context; null until the first attach, then reused for the
   * fragment's life.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read only in getContext, to decide whether a detached fragment returns null or the cached
   * wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_InboxFragment(int contentLayoutId) {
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper bound to an earlier activity would be stale, so reattaching passes only when no
    // wrapper exists yet or its activity is the one passed in; otherwise checkState throws.
    boolean sameActivity = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach so super.getContext is already the host context when the wrapper
    // is built.
    ensureComponentContext();
    // Shared with the Context overload, so whichever onAttach runs first injects and the other one
    // skips.
    if (!injected) {
      injected = true;
      ((InboxFragment_GeneratedInjector) generatedComponent()).injectInboxFragment((InboxFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((InboxFragment_GeneratedInjector) generatedComponent()).injectInboxFragment((InboxFragment) this);
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Built only once; later attaches to the same activity reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null. With the fix enabled (flag false) this returns null;
    // with it disabled (flag true) it returns the cached wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper lets views inflated for this fragment see a context
    // tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for ViewModels the component does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
